package app.guests;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import kotlinx.coroutines.CoroutineScope;

@j.t.j.a.e_2(c = "com.weldalor.seven.guests.NewGuestListViewModel$emitInitialHouseItem$1", f = "NewGuestListViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitInitialHouseCoroutine extends j.t.j.a.i implements j.w.b.p {
    public final GuestListFormViewModel viewModel;

    public EmitInitialHouseCoroutine(GuestListFormViewModel guestListFormViewModel, j.t.d<? super EmitInitialHouseCoroutine> completion) {
        super(2, (j.t.d) completion);
        this.viewModel = guestListFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        GuestListFormViewModel guestListFormViewModel = this.viewModel;
        // Reads the home venue's value once; later changes to it are not picked up here.
        Venue venue = (Venue) guestListFormViewModel.houseManager.getHomeVenue().getValue();
        // Assigned even when null, which clears any earlier selection.
        guestListFormViewModel.selectedVenue = venue;
        // The house item is only emitted for a known venue; otherwise it keeps its previous value.
        if (venue != null) {
            guestListFormViewModel.houseItem.setValue(guestListFormViewModel.itemFactory.create(venue, false));
        }
        return j.o.a;
    }

    @Override
    public final j.t.d<j.o> create(Object obj, j.t.d<?> completion) {
        EmitInitialHouseCoroutine emitInitialHouseCoroutine = new EmitInitialHouseCoroutine(this.viewModel, (j.t.d) completion);
        return (j.t.d<j.o>) (j.t.d) emitInitialHouseCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((EmitInitialHouseCoroutine) create((CoroutineScope) obj, (j.t.d) obj2)).invokeSuspend(j.o.a);
    }
}
