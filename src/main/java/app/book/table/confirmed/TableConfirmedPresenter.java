/*
 * View model for the booking-confirmed screen that carries the booking details read when the user
 * finishes.
 */
package app.book.table.confirmed;

import app.analytics.AnalyticsManager;

import app.base2.BaseViewModel;

import app.book.table.restaurant.BookingDetails;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TableConfirmedPresenter extends BaseViewModel {

    public TableConfirmedPresenter(AnalyticsManager analyticsManager, CoroutineDispatcher dispatcher) {
        super(analyticsManager, dispatcher);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    }

    /**
     * Starts null, and TableConfirmedDoneListener logs its event only after something sets this.
     */
    public BookingDetails state;

}
