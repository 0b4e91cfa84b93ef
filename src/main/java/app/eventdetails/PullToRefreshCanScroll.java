/*
 * Tells a SwipeRefreshLayout whether its child can still scroll up, which decides whether a pull
 * starts a refresh. It compares the recycler view's current vertical translation with the
 * behaviour's translation limit. While the two differ, the child counts as scrollable and the pull
 * does not start a refresh.
 */
package app.eventdetails;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.common.behaviors.PullToRefreshBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PullToRefreshCanScroll implements SwipeRefreshLayout.OnChildScrollUpCallback {
    public final PullToRefreshBehavior behavior;
    public final EventDetailsActivity activity;

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout layout, View child) {
        PullToRefreshBehavior currentBehavior = this.behavior;
        AppCompatActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(currentBehavior, "$behavior");
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "$noName_0");
        // The test is exact equality: with a limit of 300, a translationY of 299.5 still counts as
        // scrollable. The child argument is not used; the recycler view is looked up by id on
        // every call.
        return currentBehavior.getTranslationLimit() != ((RecyclerView) currentActivity.findViewById(R.id.recycler_view)).getTranslationY();
    }

    public PullToRefreshCanScroll(PullToRefreshBehavior behavior, EventDetailsActivity activity) {
        super();
        this.behavior = behavior;
        this.activity = activity;
    }
}
