/*
 * Provider that builds a new ChatAnalyticsViewModel on every get(). It pulls the analytics manager
 * from the wrapped provider at that moment rather than at construction.
 */
package messaging.chat;

import app.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class ChatAnalyticsViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public ChatAnalyticsViewModelFactory(Provider<AnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        return new ChatAnalyticsViewModel(analyticsManager);
    }
}
