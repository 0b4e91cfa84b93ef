/*
 * Coroutine body that loads cities and fills the BenefitsFilterCityViewModel's state.
 * invokeSuspend calls CityRepository.loadCities directly. On success it stores a copy of all
 * cities, rebuilds the selected list from the city ids the filter manager stores, and asks the
 * view model to build its rows. On an error or loading result it posts a Unit event instead, and
 * in both cases it sets the state to idle at the end. create and invoke each make a fresh instance
 * bound to the same view model before running.
 */
package app.perks.filter;

import app.base2.UiState;
import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls;
import com.weldalor.seven.network.core.models.City;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.perks.filter.BenefitsFilterCityViewModel$fetchCities$1", f = "BenefitsFilterCityViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchCitiesContinuation extends j.t.j.a.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BenefitsFilterCityViewModel viewModel;

    public FetchCitiesContinuation(BenefitsFilterCityViewModel benefitsFilterCityViewModel, kotlin.coroutines.Continuation<? super FetchCitiesContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = benefitsFilterCityViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FetchCitiesContinuation(this.viewModel, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        FetchCitiesContinuation continuation = new FetchCitiesContinuation(this.viewModel, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DefaultImpls.throwOnFailure(obj);
        Result<State, List<City>> citiesResult = this.viewModel.citiesRepository.loadCities();
        BenefitsFilterCityViewModel benefitsFilterCityViewModel = this.viewModel;
        if (citiesResult instanceof Result.Value) {
            List<City> list = (List) ((Result.Value) citiesResult).value;
            // Stored as a new ArrayList, so later changes to allCities leave the list inside the
            // result untouched.
            benefitsFilterCityViewModel.allCities = new ArrayList<>(list);
            Iterable<String> selectedCities = benefitsFilterCityViewModel.benefitsFilterManager.getSelectedCities();
            Collection arrayList = new ArrayList(DefaultImpls.collectionSizeOrDefault(selectedCities, 10));
            // Selected ids that match none of the loaded cities are skipped
            for (String cityId : selectedCities) {
                // Scans every loaded city for each selected id, taking the first that passes the
                // check. If a stored id has none, it is left out of the selection.
                Iterator iterator = list.iterator();
                City match;
                while (true) {
                    if (iterator.hasNext()) {
                        City next = (City) iterator.next();
                        // Ids are compared with null-tolerant equality, so a city with a null id
                        // never matches a non-null stored id.
                        if (Boolean.valueOf(Intrinsics.areEqual(next.getId(), cityId))) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                if (match != null) {
                    arrayList.add(match);
                }
            }
            // The selection follows the order of the stored ids, not of the loaded list. For
            // example, stored [b, a] with loaded [a, b, c] gives [b, a]. A repeated stored id adds
            // the same city twice.
            benefitsFilterCityViewModel.selectedCities = new ArrayList<>(arrayList);
            benefitsFilterCityViewModel.buildItems(list);
        } else if (citiesResult instanceof Result.Error) {
            State error = (State) ((Result.Error) citiesResult).error;
            benefitsFilterCityViewModel.getEvents().j(kotlin.Unit.INSTANCE);
        } else if (citiesResult instanceof Result.Loading) {
            // A loading result is handled like an error: the same Unit event is posted and neither
            // city list changes.
            benefitsFilterCityViewModel.getEvents().j(kotlin.Unit.INSTANCE);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Reached after every handled branch, so idle follows success and failure alike. An
        // exception thrown by loadCities skips it.
        this.viewModel.setState(UiState.Idle.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
