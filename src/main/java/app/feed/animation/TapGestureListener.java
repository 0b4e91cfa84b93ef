/*
 * Gesture listener that hands each single tap to a StackTouchHandler and returns its result, so
 * taps the handler does not handle stay unconsumed.
 */
package app.feed.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final StackTouchHandler touchHelper;

    public TapGestureListener(StackTouchHandler touchHandler) {
        super();

        Intrinsics.checkNotNullParameter(touchHandler, "touchHelper");

        touchHelper = touchHandler;
    }

    /**
     * Double taps are reported as handled without any action.
     */
    @Override
    public boolean onDoubleTap(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return touchHelper.handleTouch(motionEvent);
    }
}
