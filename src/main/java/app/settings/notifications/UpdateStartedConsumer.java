package app.settings.notifications;

import app.base2.UiState;

import io.reactivex.functions.Consumer;

public final class UpdateStartedConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public UpdateStartedConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        // Runs when the update starts. It sets the UI state to Loading and does not use the value.
        moreNotificationsViewModel.setUiState(UiState.Loading.INSTANCE);
    }
}
