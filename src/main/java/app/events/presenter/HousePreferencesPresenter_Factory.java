package app.events.presenter;

import app.membership.AccountPreferences;

/**
 * Each get() builds a new presenter, and each one registers its own housesFlow observer.
 */
public final class HousePreferencesPresenter_Factory implements k0.a.a<HousePreferencesPresenter> {
    private final k0.a.a<AccountPreferences> userManagerProvider;

    public HousePreferencesPresenter_Factory(k0.a.a<AccountPreferences> provider) {
        this.userManagerProvider = provider;
    }

    @Override
    public HousePreferencesPresenter get()  {
        return new HousePreferencesPresenter(this.userManagerProvider.get());
    }
}
