/*
 * Handles each load result for a ZipVenueRepository. A Value result's venue list becomes the
 * repository's current selection and its favourites. Its venue ids are then written to account
 * preferences and published. Results of any other kind change nothing.
 */
package app.preferences.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import app.core.result.Result;
import app.membership.AccountPreferences;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Publishes a loaded selection and saves its house ids as the favourite houses in the account preferences.
 */
public final class FavouriteHousesConsumer implements Consumer {
    public final ZipVenueRepository repository;

    @Override
    public final void accept(Object o) {
        ZipVenueRepository repository = this.repository;
        Result result = (Result) o;
        if (result instanceof Result.Value) {
            ReadOnlyVenueList venues = (ReadOnlyVenueList) ((Result.Value) result).value;
            repository.selection.setValue(venues);
            repository.favouriteHouses = venues;
            AccountPreferences accountPreferences = repository.accountPreferences;
            // The ids keep the venues' iteration order, so a venue listed twice gives its id
            // twice.
            ArrayList<String> list = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(venues, 10));
            for (Iterator iterator = venues.iterator(); iterator.hasNext();) {
                Venue venue = (Venue) iterator.next();
                list.add(venue.getId());
            }
            // The list is stored under "favourite_houses" before the same list object is pushed to
            // the favouriteHouses holder, so observers only see a value that has already been
            // written.
            accountPreferences.prefs.legacyPrefs.setStringList("favourite_houses", list);
            accountPreferences.favouriteHouses.setValue(list);
        }
    }

    public FavouriteHousesConsumer(ZipVenueRepository housePreferencesRepositoryImpl) {
        this.repository = housePreferencesRepositoryImpl;
    }
}
