/*
 * Swipe-to-refresh handler that asks the controller's view model to refresh and then hides the
 * error-state view in the bound layout, so an earlier error is not left showing while the list
 * reloads.
 */
package app.noticeboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ErrorStateListBinding;
import app.extensions.VenueEventExtensionsKt;
import com.weldalor.seven.common.views.ReloadableErrorStateView;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NoticeboardController controller;
    public final ErrorStateListBinding binding;

    public RefreshListener(NoticeboardController controller, ErrorStateListBinding binding) {
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onRefresh() {
        NoticeboardController.Companion companion = NoticeboardController.Companion;
        // The refresh request is issued before the error view is hidden.
        controller.getViewModel().refresh();
        ReloadableErrorStateView errorStateView = binding.errorState;
        VenueEventExtensionsKt.hide(errorStateView);
    }
}
