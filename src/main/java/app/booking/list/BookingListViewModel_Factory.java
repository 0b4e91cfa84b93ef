/*
 * Provider that builds a fresh BookingListViewModel from the stored analytics provider on every
 * get() call.
 */
package app.booking.list;

import app.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class BookingListViewModel_Factory
        implements Provider
{

    public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

    public BookingListViewModel_Factory(javax.inject.Provider<AnalyticsManager> analyticsManagerProvider)
    {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }


    @Override
    public Object get()
    {
        // Resolved at each call and handed straight to the new view model, which rejects null.
        AnalyticsManager analyticsManager = analyticsManagerProvider.get();
        BookingListViewModel viewModel = new BookingListViewModel(analyticsManager);

        return viewModel;
    }
}
