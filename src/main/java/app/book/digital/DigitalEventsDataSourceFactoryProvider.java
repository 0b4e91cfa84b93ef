/*
 * Injection provider that builds a new DigitalEventsDataSourceFactory on each get() from three
 * injected providers.
 */
package app.book.digital;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;

public final class DigitalEventsDataSourceFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<HousePreferencesRepository> venueRepoProvider;
    public final javax.inject.Provider<StringResolver> stringProviderSource;
    public final javax.inject.Provider<RequestBuilder> zipRequestsUtilProvider;

    /**
     * Parameter order (request builder, repository, string resolver) differs from the field
     * declaration order; get() passes the values in the order the factory constructor expects,
     * which matches this constructor.
     */
    public DigitalEventsDataSourceFactoryProvider(javax.inject.Provider<RequestBuilder> zipRequestsUtilProvider, javax.inject.Provider<HousePreferencesRepository> venueRepoProvider, javax.inject.Provider<StringResolver> stringProviderSource) {
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.venueRepoProvider = venueRepoProvider;
        this.stringProviderSource = stringProviderSource;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DigitalEventsDataSourceFactory(this.zipRequestsUtilProvider.get(), this.venueRepoProvider.get(), this.stringProviderSource.get());
    }
}
