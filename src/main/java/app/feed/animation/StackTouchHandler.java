/*
 * Callback for a tap event; true means the tap was consumed.
 */
package app.feed.animation;

import android.view.MotionEvent;

public interface StackTouchHandler {
    public boolean handleTouch(MotionEvent event);
}
