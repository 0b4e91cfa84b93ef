package app.guests;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;

import app.extensions.VenueEventExtensionsKt;
import kotlinx.coroutines.CoroutineScope;

@j.t.j.a.e_2(c = "com.weldalor.seven.guests.LocationPickerViewModel$fetchVenues$1", f = "LocationPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchVenuesCoroutine extends j.t.j.a.i implements j.w.b.p {
    public final LocationPickerViewModel viewModel;

    public FetchVenuesCoroutine(LocationPickerViewModel locationPickerViewModel, j.t.d<? super FetchVenuesCoroutine> completion) {
        super(2, (j.t.d) completion);
        this.viewModel = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        LocationPickerViewModel locationPickerViewModel = this.viewModel;
        Iterable iterable = locationPickerViewModel.houseManager.getVenueStore().getVenues();
        ArrayList arrayList = new ArrayList();
        // Filters in store order. For example, with 5 venues of which 2 are always open,
        // showVenues receives those 2 in their original order.
        for (Object obj2 : iterable) {
            if (Boolean.valueOf(VenueEventExtensionsKt.isAlwaysOpen((Venue) obj2)).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        // An empty result becomes null, so showVenues is never called with an empty list and the
        // list already shown stays as it was.
        if (!Boolean.valueOf(!arrayList.isEmpty()).booleanValue()) {
            arrayList = null;
        }
        if (arrayList != null) {
            LocationPickerViewModel.showVenues(locationPickerViewModel, arrayList);
        }
        return j.o.a;
    }

    @Override
    public final j.t.d<j.o> create(Object obj, j.t.d<?> completion) {
        FetchVenuesCoroutine fetchVenuesCoroutine = new FetchVenuesCoroutine(this.viewModel, (j.t.d) completion);
        return (j.t.d<j.o>) (j.t.d) fetchVenuesCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance bound to the same view model, then runs its
        // body.
        return ((FetchVenuesCoroutine) create((CoroutineScope) obj, (j.t.d) obj2)).invokeSuspend(j.o.a);
    }
}
