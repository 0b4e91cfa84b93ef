/*
 * Deletes the guest list whose ID the details view model holds, in one pass with no suspension
 * point. It marks the view model as loading, calls the repository with the stored ID, sends an
 * error result to the view model's error handler, and then sets the loading state back to idle.
 * create builds a fresh instance bound to the same view model and a new completion, and invoke
 * chains create with invokeSuspend, so each launch runs on its own instance.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import app.core.result.Result;
import app.network.error.State;
import app.base2.UiState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.guests.GuestListDetailsViewModel$deleteGuestList$1", f = "GuestListDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteGuestListCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The view model whose guest list ID, repository, error handler and loading state the body
    // reads and writes.
    public final GuestListDetailsViewModel viewModel;

    public DeleteGuestListCoroutine(GuestListDetailsViewModel guestListDetailsViewModel, kotlin.coroutines.Continuation<? super DeleteGuestListCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = guestListDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        this.viewModel.setLoadingState(UiState.Loading.INSTANCE);
        GuestListDetailsViewModel guestListDetailsViewModel = this.viewModel;
        // guestListID is a late-initialized property, so null here means it was never set. The
        // exception below is thrown after the loading state was already set, and the idle reset at
        // the end is then not reached.
        String guestListID = guestListDetailsViewModel.guestListID;
        if (guestListID == null) {
            Intrinsics.throwUninitializedPropertyAccessException("guestListID");
            throw null;
        }
        Result<State, Void> deleteGuestList = guestListDetailsViewModel.repository.deleteGuestList(guestListID);
        GuestListDetailsViewModel guestListDetailsViewModel2 = this.viewModel;
        if (deleteGuestList instanceof Result.Value) {
            Void value = (Void) ((Result.Value) deleteGuestList).value;
        } else if (deleteGuestList instanceof Result.Error) {
            // The State carried by an error result is handed unchanged to the view model's error
            // handler.
            guestListDetailsViewModel2.errorHandler.handleError((State) ((Result.Error) deleteGuestList).error);
        } else if (deleteGuestList instanceof Result.Loading) {
            OnboardingHousePreferencesViewController.DefaultImpls.trigger(guestListDetailsViewModel2.guestListDeleted);
        } else {
            // Any Result subtype other than the three checked ends the coroutine with this
            // exception and skips the idle reset.
            throw new NoWhenBranchMatchedException();
        }
        // Reached after each of the three handled branches, so the loading state goes back to idle
        // after success and after error alike.
        this.viewModel.setLoadingState(UiState.Idle.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        DeleteGuestListCoroutine deleteGuestListCoroutine = new DeleteGuestListCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) deleteGuestListCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException. The
        // body is started with Unit as its resume value.
        return ((DeleteGuestListCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
