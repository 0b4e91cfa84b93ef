/*
 * Implements SocialMediaViewModelFactory on top of SocialMediaDependencies. create calls get on
 * both providers for every view model it builds and passes the results along with the given social
 * media field.
 */
package app.profile.connectedaccounts;

import app.analytics.AnalyticsManager;
import app.onboarding.profile.ProfileField;
import app.ui.util.StringResolver;

public final class SocialMediaFactoryProvider implements SocialMediaViewModel.SocialMediaViewModelFactory {
    public final SocialMediaDependencies dependencies;
    public SocialMediaFactoryProvider(SocialMediaDependencies socialMediaDependencies) {
        this.dependencies = socialMediaDependencies;
    }

    /**
     * Builds a factory over the given dependencies and returns it wrapped as a
     * javax.inject.Provider.
     */
    public static javax.inject.Provider<SocialMediaViewModel.SocialMediaViewModelFactory> provideFactory(SocialMediaDependencies socialMediaDependencies) {
        SocialMediaFactoryProvider socialMediaFactoryProvider = new SocialMediaFactoryProvider(socialMediaDependencies);
        return new g0.c.d<>(socialMediaFactoryProvider);
    }

    @Override
    public SocialMediaViewModel create(ProfileField.SocialMediaField socialMediaField) {
        SocialMediaDependencies socialMediaDependencies = dependencies;
        Object obj = socialMediaDependencies.stringProvider.get();
        Object obj2 = socialMediaDependencies.analyticsManager.get();
        return new SocialMediaViewModel((StringResolver) obj, socialMediaField, (AnalyticsManager) obj2);
    }
}
