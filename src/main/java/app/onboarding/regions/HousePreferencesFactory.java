package app.onboarding.regions;

import app.account.di.AccountInteractor;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.storage.VenueProvider;

/**
 * get() builds a new HouseManager on every call.
 */
public final class HousePreferencesFactory implements k0.a.a {
    public final k0.a.a<CoreRequestGateway> venueProvider;
    public final k0.a.a<AccountPreferences> accountProvider;
    public final k0.a.a<AccountInteractor> sessionProvider;
    public final k0.a.a<VenueProvider> storeProvider;

    public HousePreferencesFactory(k0.a.a<CoreRequestGateway> venueProvider, k0.a.a<AccountPreferences> accountProvider, k0.a.a<AccountInteractor> sessionProvider, k0.a.a<VenueProvider> storeProvider) {
        this.venueProvider = venueProvider;
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The argument order follows HouseManager's constructor, not the field names.
        // venueProvider supplies the CoreRequestGateway and storeProvider the VenueProvider.
        return new HouseManager(this.venueProvider.get(), this.accountProvider.get(), this.sessionProvider.get(), this.storeProvider.get());
    }
}
