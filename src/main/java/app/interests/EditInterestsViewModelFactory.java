/*
 * A Provider for MembershipClient that combines an AnalyticsManager, a coroutine dispatcher and a
 * CoreRequestFactoryHolder, each taken from one of three injected providers.
 */
package app.interests;

import app.analytics.AnalyticsManager;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get builds a new MembershipClient from fresh provider values.
 */
public final class EditInterestsViewModelFactory implements Provider {
    /**
     * Supplies the AnalyticsManager that becomes the first MembershipClient argument.
     */
    public final Provider<AnalyticsManager> repositoryProvider;
    /**
     * Supplies the dispatcher passed as the second argument.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Supplies the holder that wraps the CoreRepository, passed as the third argument.
     */
    public final Provider<CoreRequestFactoryHolder> requestFactoryProvider;

    public EditInterestsViewModelFactory(Provider<AnalyticsManager> repositoryProvider,
                                         Provider<CoroutineDispatcher> dispatcherProvider,
                                         Provider<CoreRequestFactoryHolder> requestFactoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must follow the MembershipClient constructor.
        return new MembershipClient(
                repositoryProvider.get(),
                dispatcherProvider.get(),
                requestFactoryProvider.get()
                );
    }
}
