/*
 * RxJava consumer for the success path: whatever value arrives, it only returns the notifications
 * view model's state to Idle, without the error handling that ErrorConsumer adds after the same
 * reset.
 */
package app.settings.notifications;

import app.base2.UiState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements Consumer {
    public final MoreNotificationsViewModel viewModel;

    public SuccessConsumer(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(moreNotificationsViewModel, "this$0");
        moreNotificationsViewModel.setState(UiState.Idle.INSTANCE);
    }
}
