/*
 * Seeds the new guest list form with the home venue. It reads the current value of the house
 * manager's home venue, stores it as the form's selected venue and, when one exists, publishes to
 * houseItem an item built by the form's item factory. The body runs in one pass without
 * suspending, and create and invoke give each launch its own instance bound to the same form view
 * model.
 */
package app.guests;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.guests.NewGuestListViewModel$emitInitialHouseItem$1", f = "NewGuestListViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitInitialHouseCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GuestListFormViewModel viewModel;

    public EmitInitialHouseCoroutine(GuestListFormViewModel guestListFormViewModel, kotlin.coroutines.Continuation<? super EmitInitialHouseCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = guestListFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        GuestListFormViewModel guestListFormViewModel = this.viewModel;
        Venue venue = (Venue) guestListFormViewModel.houseManager.getHomeVenue().getValue();
        // Assigned before the null check, so a missing home venue clears any earlier selection but
        // leaves houseItem unchanged.
        guestListFormViewModel.selectedVenue = venue;
        if (venue != null) {
            guestListFormViewModel.houseItem.setValue(guestListFormViewModel.itemFactory.create(venue, false));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        EmitInitialHouseCoroutine emitInitialHouseCoroutine = new EmitInitialHouseCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) emitInitialHouseCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((EmitInitialHouseCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
