/*
 * Loads the city list once and tags each city with a region taken from the locally stored venues.
 * On the first successful call it requests cities through the CoreRepository. It then sets each
 * city's region from a city-name-to-region map built from the venues and caches the list. Later
 * calls wrap the cache as a success without any request. Error and loading results are passed on
 * without caching, so the next call retries.
 */
package app.perks.filter;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.di.network.CoreRepository;
import app.network.api.request.CitiesRequest;
import app.network.error.State;
import app.core.result.Result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls;
import com.weldalor.seven.network.core.models.City;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class CityRepository {
    /**
     * Null until a request succeeds. It stays null after an error or loading result, so the next
     * call tries again.
     */
    public List<City> cachedCities;
    public final HousePreferencesRepository venueRepository;
    public final CoreRepository coreRequestFactory;

    public CityRepository(HousePreferencesRepository venueRepo, CoreRepository coreRequestFactory) {
        Intrinsics.checkNotNullParameter(venueRepo, "venueRepo");
        Intrinsics.checkNotNullParameter(coreRequestFactory, "coreRequestFactory");
        this.venueRepository = venueRepo;
        this.coreRequestFactory = coreRequestFactory;
    }

    public final Result<State, List<City>> loadCities() {
        Iterable venues = this.venueRepository.getVenues();
        List<City> list = this.cachedCities;
        Result result;
        if (list == null) {
            ArrayList arrayList = new ArrayList(DefaultImpls.collectionSizeOrDefault(venues, 10));
            for (Venue venue : (Iterable<Venue>) venues) {
                arrayList.add(new kotlin.Pair(venue.getCity(), venue.getRegion()));
            }
            // City name to the region of its venue
            Map regionByCity = j.q.j_2.o0(arrayList);
            Result response = this.coreRequestFactory.execute(new CitiesRequest());
            if (response instanceof Result.Value) {
                List cities = (List) ((Result.Value) response).value;
                for (City city : (List<City>) cities) {
                    String str = (String) regionByCity.get(city.getName());
                    // A city whose name matches no venue's city gets an empty region instead of
                    // null.
                    if (str == null) {
                        str = "";
                    }
                    // Changes the City objects from the response in place, so the list cached just
                    // below carries the regions.
                    city.setRegion(str);
                }
                this.cachedCities = cities;
                result = new Result.Value(cities, false, false, 6);
            } else if (response instanceof Result.Error) {
                State error = (State) ((Result.Error) response).error;
                result = new Result.Error(error, false, false, null, 14);
            } else {
                if (!(response instanceof Result.Loading)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = new Result.Loading(false, false, 3);
            }
        } else {
            // On a cache hit no request is made and the regions are not recomputed, so venue
            // changes after the first success do not reach the cities.
            result = DefaultImpls.toSuccessResult(list);
        }
        return result;
    }
}
