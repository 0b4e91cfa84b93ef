/*
 * Acts as the injection source for TelmeLorDetailsViewModel and holds the two providers it draws
 * from.
 */
package app.telmelor.detail;

import app.analytics.AnalyticsManager;
import app.discover.repository.EventDetailsRepository;

import javax.inject.Provider;

/**
 * Builds a new TelmeLorDetailsViewModel on each get(), asking both providers again every time.
 */
public final class EventDetailsPresenterFactory implements Provider {
    public final Provider<EventDetailsRepository> repository;
    public final Provider<AnalyticsManager> tracker;

    public EventDetailsPresenterFactory(Provider<EventDetailsRepository> provider, Provider<AnalyticsManager> provider2) {
        this.repository = provider;
        this.tracker = provider2;
    }

    @Override
    public Object get() {
        // Argument order matters: the repository goes first and the analytics manager second,
        // matching the constructor.
        return new TelmeLorDetailsViewModel(this.repository.get(), this.tracker.get());
    }
}
