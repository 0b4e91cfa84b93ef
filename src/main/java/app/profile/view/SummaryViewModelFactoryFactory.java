/*
 * Implements ProfileFieldsViewModel.ViewModelFactory by building each ProfileFieldsViewModel from
 * the providers in a SummaryDependencies plus the caller's profile id; the static create wraps one
 * such factory in d and returns it as a Provider.
 */
package app.profile.view;

import g0.c.d;

public final class SummaryViewModelFactoryFactory implements ProfileFieldsViewModel.ViewModelFactory {

    public final SummaryDependencies providers;

    public SummaryViewModelFactoryFactory(SummaryDependencies providers) {
        this.providers = providers;
    }

    public static javax.inject.Provider<ProfileFieldsViewModel.ViewModelFactory> create(SummaryDependencies providers) {
        SummaryViewModelFactoryFactory factory = new SummaryViewModelFactoryFactory(providers);
        return new d<>(factory);
    }

    @Override
    public ProfileFieldsViewModel create(String profileId) {
        SummaryDependencies summaryDependencies = providers;
        // The profile id is passed fifth, between the StringResolver and AnalyticsManager values,
        // and each provider's get() runs once per call.
        return new ProfileFieldsViewModel(
                summaryDependencies.repository.get(),
                summaryDependencies.analytics.get(),
                summaryDependencies.profileApi.get(),
                summaryDependencies.settings.get(),
                profileId,
                summaryDependencies.store.get(),
                summaryDependencies.dispatcher.get()
        );
    }
}
