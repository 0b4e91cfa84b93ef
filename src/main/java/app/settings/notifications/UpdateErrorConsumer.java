/*
 * Reacts to a failed update by returning the view model's UI state to Idle and then showing an
 * error through the view controller's default implementation. The incoming value is never read, so
 * any emitted object triggers the same handling.
 */
package app.settings.notifications;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base2.UiState;

import io.reactivex.functions.Consumer;

public final class UpdateErrorConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public UpdateErrorConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        moreNotificationsViewModel.setUiState(UiState.Idle.INSTANCE);
        OnboardingHousePreferencesViewController.DefaultImpls.showError(moreNotificationsViewModel, null, 1, null);
    }
}
