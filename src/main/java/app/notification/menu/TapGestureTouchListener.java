/*
 * Lets a RecyclerView pass each touch event it sees to a GestureDetector before its child views
 * get it. The detector's answer decides whether the RecyclerView takes over the gesture. The other
 * two callbacks only check their arguments for null.
 */
package app.notification.menu;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TapGestureTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector tapDetector;

    public TapGestureTouchListener(GestureDetector gestureDetector) {
        Intrinsics.checkNotNullParameter(gestureDetector, "tapDetector");
        this.tapDetector = gestureDetector;
    }

    /**
     * Left empty because the listener keeps no state to reset when a child asks not to be
     * intercepted.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // A true result, returned when the detector's listener consumed a gesture such as a tap,
        // makes the RecyclerView intercept the rest of the stream so children stop receiving it. A
        // false result lets the event reach the item views.
        return this.tapDetector.onTouchEvent(motionEvent);
    }
}
