package d0.v.b;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * androidx LinearSnapHelper under its shrunk name: b is calculateDistanceToFinalSnap, d
 * findSnapView, h findCenterView; d and e cache its vertical and horizontal helpers.
 */
public class v extends LinearSnapHelper {
    public b0 d;
    public b0 e;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return b(layoutManager, targetView);
    }

    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return d(layoutManager);
    }

    public View d(RecyclerView.LayoutManager layoutManager) {
        return super.findSnapView(layoutManager);
    }

    /** The child whose centre is nearest the centre of the helper's space, or null without children. */
    public View h(RecyclerView.LayoutManager layoutManager, b0 orientationHelper) {
        int center = orientationHelper.helper.getStartAfterPadding() + orientationHelper.helper.getTotalSpace() / 2;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = orientationHelper.helper.getDecoratedStart(child)
                    + orientationHelper.helper.getDecoratedMeasurement(child) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
