/*
 * Supplies HousePreferencesPresenter instances, building a new one on each get call from the
 * AccountPreferences its provider returns.
 */
package app.events.presenter;

import app.membership.AccountPreferences;

public final class HousePreferencesPresenter_Factory implements javax.inject.Provider<HousePreferencesPresenter> {
    private final javax.inject.Provider<AccountPreferences> userManagerProvider;

    public HousePreferencesPresenter_Factory(javax.inject.Provider<AccountPreferences> provider) {
        this.userManagerProvider = provider;
    }

    @Override
    public HousePreferencesPresenter get()  {
        // Each call re-runs the constructor, which registers another forever observer.
        return new HousePreferencesPresenter(this.userManagerProvider.get());
    }
}
