/*
 * Provider that builds a new InviteViewModel on every get call, asking each of its two injected
 * providers for an instance at that moment.
 */
package app.chat.content.menu.accept;

import app.analytics.AnalyticsManager;
import app.channel.storage.StringSource;

public final class InviteViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
    public final javax.inject.Provider<StringSource> usersRepositoryProvider;

    public InviteViewModelFactory(javax.inject.Provider<StringSource> usersRepositoryProvider, javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
        this.usersRepositoryProvider = usersRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get() {
        // The constructor takes the string source first and the analytics manager second, which is
        // the reverse of the order the fields are declared in.
        StringSource dataSource = this.usersRepositoryProvider.get();
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        return new InviteViewModel(dataSource, analyticsManager);
    }
}
