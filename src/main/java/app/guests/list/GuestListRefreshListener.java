package app.guests.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.guests.list.GuestListIndexActivity;

import app.base2.BaseMvvmActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * A swipe-to-refresh callback that asks the GuestListIndexActivity's view model to reload the
 * guest lists on every pull. The view model is cast to GuestListIndexViewModel, so the activity
 * must supply that type.
 */
public final class GuestListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GuestListIndexActivity activity;

    public GuestListRefreshListener(GuestListIndexActivity activity) {
        this.activity = activity;
    }

    @Override public final void onRefresh() {
        BaseMvvmActivity activity = this.activity;
        int i = GuestListIndexActivity.classInit;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        ((GuestListIndexViewModel) activity.getViewModel()).loadGuestLists();
    }
}
