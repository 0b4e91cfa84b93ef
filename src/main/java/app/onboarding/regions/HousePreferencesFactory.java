/*
 * javax.inject Provider that builds a new HouseManager on each get call. It pulls the request
 * gateway, account preferences, account interactor and venue provider from their own Providers at
 * that moment, so each HouseManager receives whatever those Providers return at that call.
 */
package app.onboarding.regions;

import app.account.di.AccountInteractor;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.storage.VenueProvider;

public final class HousePreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<CoreRequestGateway> venueProvider;
    public final javax.inject.Provider<AccountPreferences> accountProvider;
    public final javax.inject.Provider<AccountInteractor> sessionProvider;
    public final javax.inject.Provider<VenueProvider> storeProvider;

    public HousePreferencesFactory(javax.inject.Provider<CoreRequestGateway> venueProvider, javax.inject.Provider<AccountPreferences> accountProvider, javax.inject.Provider<AccountInteractor> sessionProvider, javax.inject.Provider<VenueProvider> storeProvider) {
        this.venueProvider = venueProvider;
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // The field names differ from the types they supply: venueProvider yields the
        // CoreRequestGateway and storeProvider yields the VenueProvider. They are passed in the
        // HouseManager constructor's order.
        return new HouseManager(this.venueProvider.get(), this.accountProvider.get(), this.sessionProvider.get(), this.storeProvider.get());
    }
}
