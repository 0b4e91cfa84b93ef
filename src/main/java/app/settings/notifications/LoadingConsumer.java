/*
 * RxJava consumer that marks the notifications view model busy; of the three consumers here it is
 * the only one that sets Loading, while SuccessConsumer and ErrorConsumer set Idle.
 */
package app.settings.notifications;

import app.base2.UiState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the view model to Loading whatever value arrives; the value itself is ignored.
 */
public final class LoadingConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public LoadingConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        // Throws at once if the consumer was built with a null view model.
        Intrinsics.checkNotNullParameter(moreNotificationsViewModel, "this$0");
        moreNotificationsViewModel.setState(UiState.Loading.INSTANCE);
    }
}
