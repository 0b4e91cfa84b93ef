package app.preferences.housepreferences;

import androidx.lifecycle.LiveData;

import app.core.result.Result;
import app.network.error.State;

import io.reactivex.Single;

import java.util.List;

/**
 * Takes care of loading/storing user selected house preferences
 */
public interface HousePreferencesRepository {

    ReadOnlyVenueList getSelection();

    /**
     * Observable form of the selection.
     */
    LiveData<ReadOnlyVenueList> observeSelection();

    Single<Result<State, ReadOnlyVenueList>> loadHousePreferences();

    Object loadHousePreferencesSuspend(kotlin.coroutines.Continuation<? super Result<? extends State, ReadOnlyVenueList>> continuation);

    /**
     * Takes house ids as strings, while the result carries full venues.
     */
    Single<Result<State, ReadOnlyVenueList>> saveHousePreferences(List<String> list);

    void clear();

    /** Every venue of the club, as last synced. */
    ReadOnlyVenueList getVenues();

    /**
     * Reads the venue list from the server and keeps it (VenueWorker's sync). Blocking: call it
     * off the main thread.
     */
    Result<State, ReadOnlyVenueList> fetchVenues();
}
