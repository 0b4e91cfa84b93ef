/*
 * Tells a SwipeRefreshLayout whether its child can still scroll up. It compares the recycler
 * view's vertical translation with the translation limit of the PullToRefreshBehavior.
 */
package app.discover.perks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.R;
import com.weldalor.seven.common.behaviors.PullToRefreshBehavior;

public final class PullToRefreshChildCheck implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final PullToRefreshBehavior behavior;
    public final PerksFragment fragment;

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        float restingTranslationY = this.behavior.getTranslationLimit();
        View fragmentView = this.fragment.getView();
        // SwipeRefreshLayout starts a refresh pull only when this returns false, which happens
        // only when the recycler's translation equals the limit exactly; any other translation
        // counts as able to scroll up.
        return !(restingTranslationY == ((RecyclerView) (fragmentView == null ? null : fragmentView.findViewById(R.id.recycler_view)))
                .getTranslationY());
    }

    public PullToRefreshChildCheck(PullToRefreshBehavior behavior, PerksFragment fragment) {
        this.behavior = behavior;
        this.fragment = fragment;
    }
}
