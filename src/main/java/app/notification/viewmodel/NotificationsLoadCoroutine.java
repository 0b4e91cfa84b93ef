/*
 * Coroutine body that fetches notifications once from the view model's repo, without suspending,
 * and hands the outcome to NotificationViewModel2. A Value delivers the fetched list, Loading
 * delivers an empty list, and an Error is turned into a Throwable and passed to e_2.a().c without
 * any list being delivered.
 */
package app.notification.viewmodel;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.notification.Notification;

import app.core.result.Result;
import app.network.error.State;

import e.f.c.l.e_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.home.pridario.viewmodels.NotificationViewModel2$getNotifications$1", f = "NotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class NotificationsLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final NotificationViewModel2 viewModel;

    public NotificationsLoadCoroutine(NotificationViewModel2 notificationsListViewModel, Continuation<? super NotificationsLoadCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = notificationsListViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a new instance bound to the same view model.
        return (Continuation<Unit>) (Continuation) new NotificationsLoadCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs the body straight away on a new instance and returns Unit when it ends.
        return new NotificationsLoadCoroutine(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);

        // The fetch returns its Result directly, with no suspension, so it runs on whatever thread
        // runs this body.
        Result<State, List<Notification>> notificationsResult = this.viewModel.repo.getNotifications();
        NotificationViewModel2 viewModel2 = viewModel;

        if (notificationsResult instanceof Result.Value) {
            viewModel2.onNotificationsFetched((List) ((Result.Value) notificationsResult).value);
        } else if (notificationsResult instanceof Result.Error) {
            // The State's toString becomes the Throwable message; onNotificationsFetched is not
            // called, so the list already delivered stays as it was.
            Throwable throwable = new Throwable(((State) ((Result.Error) notificationsResult).error).toString());
            e_2.a().c(throwable);
        } else if (!(notificationsResult instanceof Result.Loading)) {
            // Any Result subtype other than these three throws.
            throw new NoWhenBranchMatchedException();
        } else {
            // Loading clears the shown list by delivering an empty one.
            viewModel2.onNotificationsFetched(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
