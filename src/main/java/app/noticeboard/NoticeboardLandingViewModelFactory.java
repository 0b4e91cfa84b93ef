/*
 * Creates NoticeboardLandingViewModel instances for a given source key, calling get on each
 * dependency provider at every create. The static helper wraps a new factory so that it can be
 * handed out as a Provider of the Factory interface.
 */
package app.noticeboard;

import javax.inject.Provider;

public final class NoticeboardLandingViewModelFactory implements NoticeboardLandingViewModel.Factory {
    public final NoticeboardViewModelDependencies dependencies;

    public NoticeboardLandingViewModelFactory(NoticeboardViewModelDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public NoticeboardLandingViewModel create(String sourceKey) {
        // Dependencies are resolved per call, so whether two view models share them depends on how
        // each provider is scoped.
        return new NoticeboardLandingViewModel(
                sourceKey,
                dependencies.dataSourceFactoryProvider.get(),
                dependencies.repoProvider.get(),
                dependencies.filterManagerProvider.get(),
                dependencies.analyticsManagerProvider.get()
        );
    }

    public static Provider<NoticeboardLandingViewModel.Factory> provideFactory(NoticeboardViewModelDependencies dependencies) {
        NoticeboardLandingViewModelFactory factory = new NoticeboardLandingViewModelFactory(dependencies);
        // The factory is wrapped in g0.c.d to return it as a Provider.
        return new g0.c.d<>(factory);
    }
}
