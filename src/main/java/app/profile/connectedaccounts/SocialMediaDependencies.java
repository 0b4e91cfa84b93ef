/*
 * Holds the two providers that SocialMediaFactoryProvider reads each time it creates a
 * SocialMediaViewModel. The constructor takes the string provider first and the analytics provider
 * second.
 */
package app.profile.connectedaccounts;

import app.analytics.AnalyticsManager;
import app.ui.util.StringResolver;

import org.jetbrains.annotations.NotNull;

public final class SocialMediaDependencies {
    @NotNull
    public final javax.inject.Provider<AnalyticsManager> analyticsManager;
    @NotNull
    public final javax.inject.Provider<StringResolver> stringProvider;

    public SocialMediaDependencies(@NotNull javax.inject.Provider<StringResolver> provider, @NotNull javax.inject.Provider<AnalyticsManager> provider2) {
        this.stringProvider = provider;
        this.analyticsManager = provider2;
    }
}
