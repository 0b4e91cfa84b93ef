/*
 * Defers loadStoredSelection on the given repository until call() runs. It then returns that
 * result unchanged, on whichever thread invokes call().
 */
package app.preferences.housepreferences;

import java.util.concurrent.Callable;

public final class InitialLoadCallable implements Callable {
    public final ZipVenueRepository repository;

    @Override
    public final Object call() {
        ZipVenueRepository repository = this.repository;
        return repository.loadStoredSelection();
    }

    public InitialLoadCallable(ZipVenueRepository housePreferencesRepositoryImpl) {
        this.repository = housePreferencesRepositoryImpl;
    }
}
