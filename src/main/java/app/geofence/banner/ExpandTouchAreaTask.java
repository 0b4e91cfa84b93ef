/*
 * Widens a view's touchable area by a fixed number of pixels on every side by installing a
 * TouchDelegate on its parent.
 */
package app.geofence.banner;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class ExpandTouchAreaTask implements Runnable {

    public final int expansion;
    public final View button;
    public final View parent;

    public ExpandTouchAreaTask(InAppMessageLayout inAppMessageLayout, View closeButtonView, int increaseHitboxSize, View parent) {
        this.button = closeButtonView;
        this.expansion = increaseHitboxSize;
        this.parent = parent;
    }

    @Override
    public void run() {
        // Runs after layout, so the hit rect is measured; rect 100,100,148,148 with expansion 12
        // becomes 88,88,160,160.
        final Rect expandedRect = new Rect();
        button.getHitRect(expandedRect);
        expandedRect.top -= expansion;
        expandedRect.left -= expansion;
        expandedRect.bottom += expansion;
        expandedRect.right += expansion;

        parent.setTouchDelegate(new TouchDelegate(expandedRect, button));
    }
}
