/*
 * Holds the AnalyticsManager provider that PronounsPresenterFactory queries each time it creates a
 * PronounsViewModel.
 */
package app.profile.edit.pronouns;

import app.analytics.AnalyticsManager;
import javax.inject.Provider;

public final class RepositoryProviderHolder {
    public final Provider<AnalyticsManager> repositoryProvider;

    public RepositoryProviderHolder(Provider<AnalyticsManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
