/*
 * Kotlin function that receives UiState updates for NoticeboardController. While the fragment is
 * visible and resumed, it reports each state to the hosting activity if that activity implements
 * MainNavigation, and on Idle it stops the swipe-refresh spinner.
 */
package app.noticeboard;

import androidx.fragment.app.FragmentActivity;
import app.base2.UiState;
import app.home.main.MainNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards loading state to the hosting activity and stops the refresh indicator when idle.
 */
public final class RefreshStateHandler extends Lambda<Unit> implements Function1<UiState, Unit> {

    public final NoticeboardController fragment;

    public RefreshStateHandler(NoticeboardController noticeboardController) {
        super(1);
        this.fragment = noticeboardController;
    }

    @Override
    public Unit invoke(UiState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // States that arrive while the fragment is hidden or paused are dropped entirely, so an
        // Idle received then leaves the spinner running until a later Idle.
        if (fragment.isVisible() && fragment.isResumed()) {
            FragmentActivity activity = fragment.requireActivity();
            // A host that is not MainNavigation just skips the report; the spinner handling below
            // still runs.
            MainNavigation mainNavigation = activity instanceof MainNavigation ?
                    ((MainNavigation) activity) : null;
            if (mainNavigation != null) {
                mainNavigation.onLoadingStateChanged(it);
            }
            if (Intrinsics.areEqual(it, UiState.Idle.INSTANCE)) {
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
