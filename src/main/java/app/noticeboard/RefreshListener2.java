/*
 * Swipe-to-refresh listener for the post details screen; each refresh gesture asks the activity's
 * view model to load the post again.
 */
package app.noticeboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import app.base2.BaseMvvmActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the post on swipe to refresh.
 */
public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final NoticeboardPostDetailsActivity activity;

    public RefreshListener2(NoticeboardPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The activity is handled as a BaseMvvmActivity and its view model is cast to
        // NoticeboardPostDetailsViewModel, so any other view model type throws ClassCastException
        // on refresh.
        BaseMvvmActivity detailsActivity = activity;
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        ((NoticeboardPostDetailsViewModel) detailsActivity.getViewModel()).loadPost();
    }

}
