/*
 * Consumer that sets the view model's UI state to Idle whenever it receives a value, whatever that
 * value is.
 */
package app.settings.notifications;

import app.base2.UiState;

import io.reactivex.functions.Consumer;

public final class UpdateSuccessConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public UpdateSuccessConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        moreNotificationsViewModel.setUiState(UiState.Idle.INSTANCE);
    }
}
