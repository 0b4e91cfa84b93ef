package app.book.digital;

import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;

/**
 * Each get() builds a new DigitalEventsDataSourceFactory, so each one has its own state and error
 * holders.
 */
public final class DigitalEventsDataSourceFactoryProvider implements k0.a.a {
    public final k0.a.a<HousePreferencesRepository> venueRepoProvider;
    public final k0.a.a<StringResolver> stringProviderSource;
    public final k0.a.a<RequestBuilder> zipRequestsUtilProvider;

    public DigitalEventsDataSourceFactoryProvider(k0.a.a<RequestBuilder> zipRequestsUtilProvider, k0.a.a<HousePreferencesRepository> venueRepoProvider, k0.a.a<StringResolver> stringProviderSource) {
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.venueRepoProvider = venueRepoProvider;
        this.stringProviderSource = stringProviderSource;
    }

    @Override // k0.a.a
    public Object get() {
        // Constructor order is request builder, house repository, string resolver, which differs
        // from the field order.
        return new DigitalEventsDataSourceFactory(this.zipRequestsUtilProvider.get(), this.venueRepoProvider.get(), this.stringProviderSource.get());
    }
}
