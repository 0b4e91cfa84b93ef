/*
 * RxJava consumer for the notifications view model's error path. Whatever value arrives, it
 * returns the UI state to Idle and then passes the view model to the shared default error handler.
 * The received value is never read, so nothing about the error reaches the handler through this
 * class.
 */
package app.settings.notifications;

import app.base2.UiState;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public ErrorConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(moreNotificationsViewModel, "this$0");
        // Idle is set before the handler runs, so any state the handler sets afterwards is the one
        // left in place.
        moreNotificationsViewModel.setState(UiState.Idle.INSTANCE);
        OnboardingHousePreferencesViewController.DefaultImpls.handleErrorDefault(moreNotificationsViewModel, null, 1, null);
    }
}
