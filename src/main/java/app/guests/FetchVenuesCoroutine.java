/*
 * Fills the location picker with the venues that are always open. It pulls every venue from the
 * view model's venue repository, keeps those for which isAlwaysOpen holds, and passes them to
 * showVenues only when at least one remains. The body runs in one pass without suspending.
 */
package app.guests;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;

import app.extensions.VenueEventExtensionsKt;
import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.guests.LocationPickerViewModel$fetchVenues$1", f = "LocationPickerViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchVenuesCoroutine extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LocationPickerViewModel viewModel;

    public FetchVenuesCoroutine(LocationPickerViewModel locationPickerViewModel, kotlin.coroutines.Continuation<? super FetchVenuesCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = locationPickerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        LocationPickerViewModel locationPickerViewModel = this.viewModel;
        Iterable iterable = locationPickerViewModel.venueRepo.getVenues();
        ArrayList arrayList = new ArrayList();
        // Keeps the repository's order. For example, five venues of which the second and fourth
        // are always open give the two-element list [second, fourth].
        for (Object obj2 : iterable) {
            if (Boolean.valueOf(VenueEventExtensionsKt.isAlwaysOpen((Venue) obj2)).booleanValue()) {
                arrayList.add(obj2);
            }
        }
        // An empty result is turned into null, so showVenues is not called at all when no venue
        // qualifies.
        if (!Boolean.valueOf(!arrayList.isEmpty()).booleanValue()) {
            arrayList = null;
        }
        if (arrayList != null) {
            LocationPickerViewModel.showVenues(locationPickerViewModel, arrayList);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        FetchVenuesCoroutine fetchVenuesCoroutine = new FetchVenuesCoroutine(this.viewModel, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) fetchVenuesCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FetchVenuesCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
