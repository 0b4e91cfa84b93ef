/*
 * Supplies a new HomeFactory on each get() call by pulling one dependency from each of six
 * injected providers and passing them to the HomeFactory constructor. Nothing is cached here, so
 * every call builds a fresh HomeFactory. Whether the dependencies themselves are shared depends on
 * how the injected providers behave.
 */
package app.error.ui;

import app.membership.AccountPreferences;
import app.analytics.AnalyticsManager;
import app.deeplink.UriHolder;
import app.ui.util.StringResolver;
import app.storage.VenueAttendance;
import app.discover.data.PerksRepository;

import javax.inject.Provider;

public final class HomeFactoryProvider implements Provider {
    public final Provider<PerksRepository> presenterProvider;
    public final Provider<AccountPreferences> sessionProvider;
    public final Provider<UriHolder> mapperProvider;
    public final Provider<VenueAttendance> settingsProvider;
    public final Provider<StringResolver> storageProvider;
    public final Provider<AnalyticsManager> trackerProvider;

    public HomeFactoryProvider(Provider<PerksRepository> presenterProvider, Provider<AccountPreferences> sessionProvider,
            Provider<UriHolder> mapperProvider, Provider<VenueAttendance> settingsProvider,
            Provider<StringResolver> storageProvider, Provider<AnalyticsManager> trackerProvider) {
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
        this.mapperProvider = mapperProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // The six values are passed by position, so their order must match the HomeFactory
        // constructor: repository, account preferences, URI holder, attendance, string resolver,
        // analytics.
        PerksRepository var1 = this.presenterProvider.get();
        AccountPreferences var2 = this.sessionProvider.get();
        UriHolder var3 = this.mapperProvider.get();
        VenueAttendance var4 = this.settingsProvider.get();
        StringResolver var5 = this.storageProvider.get();
        AnalyticsManager var6 = this.trackerProvider.get();

        return new HomeFactory(var1, var2, var3, var4, var5, var6);
    }
}
