/*
 * Provider that builds a new MembershipCardViewModel on each get call from four injected
 * providers: an account interactor, a string resolver, an analytics manager and a coroutine
 * dispatcher.
 */
package app.perks.ui;

public final class MembershipInfoLoaderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<app.account.di.AccountInteractor> accountRepository;
    public final javax.inject.Provider<app.analytics.AnalyticsManager> analytics;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcher;
    /**
     * This field supplies the StringResolver, which becomes the view model's second argument.
     */
    public final javax.inject.Provider<app.ui.util.StringResolver> membershipRepository;

    /**
     * The second constructor parameter is the StringResolver and the third is the
     * AnalyticsManager, matching the order in which they are passed to the view model.
     */
    public MembershipInfoLoaderFactory(javax.inject.Provider<app.account.di.AccountInteractor> provider, javax.inject.Provider<app.ui.util.StringResolver> provider2, javax.inject.Provider<app.analytics.AnalyticsManager> provider3, javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> provider4) {
        this.accountRepository = provider;
        this.membershipRepository = provider2;
        this.analytics = provider3;
        this.dispatcher = provider4;
    }

    @Override
    public java.lang.Object get() {
        app.account.di.AccountInteractor accountInteractor = (app.account.di.AccountInteractor) this.accountRepository.get();
        app.ui.util.StringResolver stringResolver = (app.ui.util.StringResolver) this.membershipRepository.get();
        app.analytics.AnalyticsManager analyticsManager = (app.analytics.AnalyticsManager) this.analytics.get();
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = (kotlinx.coroutines.CoroutineDispatcher) this.dispatcher.get();
        return new app.main.core.perks.ui.MembershipCardViewModel(accountInteractor, stringResolver, analyticsManager, coroutineDispatcher);
    }
}
