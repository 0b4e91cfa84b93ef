/*
 * Chooses which item a RecyclerView settles on and how far to scroll to reach it. d() picks the
 * target view: for a LinearLayoutManager it takes the first fully visible item and steps past a
 * view whose id is R.id.region_name, and for other layout managers it hands off to the inherited
 * h. b() then gives the distance to that view along the axis the list scrolls, less spacing
 * converted through toPx.
 */
package app.browse.houses.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import d0.v.b.a0;
import d0.v.b.b0;
import d0.v.b.v;
import d0.v.b.z;

import kotlin.jvm.internal.Intrinsics;

/**
 * Snaps items to the start of the list, offset by the given spacing
 */
public final class CenteredSnapHelper extends v {
    public final float spacing;
    public b0 verticalHelper;
    public b0 horizontalHelper;

    public CenteredSnapHelper(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public int[] b(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        // Index 0 holds the x distance and index 1 the y distance. Only one of them is set, and a
        // layout manager that is not a LinearLayoutManager gets {0, 0}.
        int[] distances = {0, 0};
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // The helper is created on the first horizontal call and reused afterwards, and it
                // stays tied to the layout manager it was built with; the vertical branch below
                // does the same with an a0.
                if (this.horizontalHelper == null) {
                    z createdHorizontalHelper = new z(linearLayoutManager);
                    Intrinsics.checkNotNullExpressionValue(createdHorizontalHelper, "createHorizontalHelper(layoutManager)");
                    this.horizontalHelper = createdHorizontalHelper;
                }
                b0 helper = this.horizontalHelper;
                if (helper != null) {
                    // Example: if helper.e(targetView) is 300, helper.k() is 40 and toPx(spacing)
                    // is 24, the x distance is 300 - 40 - 24 = 236. A negative result is returned
                    // as is.
                    distances[0] = (helper.e(targetView) - helper.k()) - OnboardingHousePreferencesViewController.DefaultImpls.toPx(this.spacing);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("horizontalHelper");
                    throw null;
                }
            } else {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                if (this.verticalHelper == null) {
                    a0 createdVerticalHelper = new a0(linearLayoutManager);
                    Intrinsics.checkNotNullExpressionValue(createdVerticalHelper, "createVerticalHelper(layoutManager)");
                    this.verticalHelper = createdVerticalHelper;
                }
                b0 helper = this.verticalHelper;
                if (helper != null) {
                    distances[1] = (helper.e(targetView) - helper.k()) - OnboardingHousePreferencesViewController.DefaultImpls.toPx(this.spacing);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("verticalHelper");
                    throw null;
                }
            }
        }
        return distances;
    }

    /**
     * Find snap point of view when scrolling has stopped
     */
    @Override
    public View d(RecyclerView.LayoutManager layoutManager) {
        boolean isRegionName = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Example with 10 items: if none is fully visible and the first partly visible one is
            // 3, position 4 is used. If the partly visible one is the last item (9), it stays 9.
            int findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (findFirstCompletelyVisibleItemPosition == -1) {
                findFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (findFirstCompletelyVisibleItemPosition == -1) {
                    // With no visible item at all, there is nothing to snap to.
                    return null;
                }
                if (findFirstCompletelyVisibleItemPosition != linearLayoutManager.getItemCount() - 1) {
                    findFirstCompletelyVisibleItemPosition++;
                }
            }
            // The region_name step is skipped for the last item, so position + 1 never points past
            // the end of the list.
            if (findFirstCompletelyVisibleItemPosition != linearLayoutManager.getItemCount() - 1) {
                View findViewByPosition = linearLayoutManager.findViewByPosition(findFirstCompletelyVisibleItemPosition);
                // A view with id R.id.region_name is not returned itself; the view after it is
                // returned instead. For example, if position 4 carries that id, the view at
                // position 5 is returned.
                if (findViewByPosition != null && findViewByPosition.getId() == R.id.region_name) {
                    isRegionName = true;
                }
                if (isRegionName) {
                    return linearLayoutManager.findViewByPosition(findFirstCompletelyVisibleItemPosition + 1);
                }
            }
            return linearLayoutManager.findViewByPosition(findFirstCompletelyVisibleItemPosition);
        } else if (layoutManager.canScrollVertically()) {
            b0 helper = this.d;
            // The cached helper in d is rebuilt when it is absent or when its field a is not this
            // layout manager, so a swapped layout manager gets a fresh helper.
            if (helper == null || helper.a != layoutManager) {
                this.d = new a0(layoutManager);
            }
            return h(layoutManager, this.d);
        } else if (layoutManager.canScrollHorizontally()) {
            b0 helper = this.e;
            if (helper == null || helper.a != layoutManager) {
                this.e = new z(layoutManager);
            }
            return h(layoutManager, this.e);
        } else {
            return null;
        }
    }
}
