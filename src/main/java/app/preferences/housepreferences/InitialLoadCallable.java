package app.preferences.housepreferences;

import java.util.concurrent.Callable;

/**
 * Reading the stored selection waits until call, so it runs on whichever thread invokes it.
 */
public final class InitialLoadCallable implements Callable {
    public final HousePreferencesRepositoryImpl repository;

    @Override
    public final Object call() {
        HousePreferencesRepositoryImpl repository = this.repository;
        return repository.loadStoredSelection();
    }

    public InitialLoadCallable(HousePreferencesRepositoryImpl housePreferencesRepositoryImpl) {
        this.repository = housePreferencesRepositoryImpl;
    }
}
