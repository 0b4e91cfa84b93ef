/*
 * Rx action that sets the view model's state back to Idle.
 */
package app.base2;

import io.reactivex.functions.Action;

public final class HideLoadingAction implements Action {

    public final DefaultStateViewModel viewModel;

    public HideLoadingAction(DefaultStateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        DefaultStateViewModel viewModel = this.viewModel;
        // Run by LoadingTransformer through doFinally, so Idle follows success, error and disposal
        // alike.
        viewModel.stateBacking.j(UiState.Idle.INSTANCE);
    }
}
