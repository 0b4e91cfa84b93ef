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
}
