package app.profile.connectedaccounts;

import app.analytics.AnalyticsManager;
import app.ui.util.StringResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the two suppliers passed in. SocialMediaFactoryProvider calls get on both of them every
 * time it creates a view model.
 */
public final class SocialMediaDependencies {
    @NotNull
    public final k0.a.a<AnalyticsManager> analyticsManager;
    @NotNull
    public final k0.a.a<StringResolver> stringProvider;

    public SocialMediaDependencies(@NotNull k0.a.a<StringResolver> provider, @NotNull k0.a.a<AnalyticsManager> provider2) {
        this.stringProvider = provider;
        this.analyticsManager = provider2;
    }
}
