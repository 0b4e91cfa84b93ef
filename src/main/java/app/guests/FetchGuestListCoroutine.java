/*
 * Loads one guest list by ID into the details view model. It sets the loading state and asks the
 * repository for the list. On success it stores the list and its invites as a mutable list on the
 * view model, emits the screen items, and refreshes the actions and the title; an error goes to
 * the error handler. The loading state then returns to idle, and create copies the view model and
 * the ID into each new instance, so the ID is fixed for that launch.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.GuestList;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

import app.core.result.Result;
import app.network.error.State;
import app.base2.UiState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.guests.GuestListDetailsViewModel$fetchGuestList$1", f = "GuestListDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchGuestListCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The ID passed in at launch, used here in place of the view model's guestListID field.
    public final String guestListId;
    public final GuestListDetailsViewModel viewModel;

    public FetchGuestListCoroutine(GuestListDetailsViewModel guestListDetailsViewModel, String str, kotlin.coroutines.Continuation<? super FetchGuestListCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = guestListDetailsViewModel;
        this.guestListId = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        this.viewModel.setLoadingState(UiState.Loading.INSTANCE);
        Result<State, GuestList> guestList = this.viewModel.repository.getGuestList(this.guestListId);
        GuestListDetailsViewModel guestListDetailsViewModel = this.viewModel;
        if (guestList instanceof Result.Value) {
            GuestList guestList2 = (GuestList) ((Result.Value) guestList).value;
            guestListDetailsViewModel.guestList = guestList2;
            // The invites are stored before emitItems, which receives the list read back from this
            // field. checkNotNull below throws if that field is null.
            guestListDetailsViewModel.invites = kotlin.jvm.internal.TypeIntrinsics.asMutableList(guestList2.getInvites());
            List list = guestListDetailsViewModel.invites;
            Intrinsics.checkNotNull(list);
            guestListDetailsViewModel.emitItems(guestList2, list);
            // Called only after guestList and invites are assigned and the items are emitted.
            guestListDetailsViewModel.updateActions();
            guestListDetailsViewModel.updateTitle();
        } else if (guestList instanceof Result.Error) {
            guestListDetailsViewModel.errorHandler.handleError((State) ((Result.Error) guestList).error);
        } else if (!(guestList instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
        // Runs after a value, an error or a loading result alike.
        this.viewModel.setLoadingState(UiState.Idle.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        FetchGuestListCoroutine fetchGuestListCoroutine = new FetchGuestListCoroutine(this.viewModel, this.guestListId, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) fetchGuestListCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FetchGuestListCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
