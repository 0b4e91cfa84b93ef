/*
 * Presenter for the past-bookings detail view, with fields for a booking, an event and a venue,
 * and a preferences repository passed in at construction. On attach it casts the view and shows a
 * fixed message. Event and venue are read through getters that fail while they are unset.
 */
package app.venue.bookings.detail;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Venue;

import app.analytics.AnalyticsManager;
import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.preferences.housepreferences.HousePreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PastBookingsDetailPresenter extends BasePresenter {

    public EventBooking booking;
    public Event event;
    public Venue venue;
    public final HousePreferencesRepository venueRepository;

    /**
     * A null repository fails the check, and the final field is set only here, so the presenter
     * never holds a null one.
     */
    public PastBookingsDetailPresenter(HousePreferencesRepository venueRepo) {
        super();
        Intrinsics.checkNotNullParameter(venueRepo, "venueRepo");
        this.venueRepository = venueRepo;
    }

    @Override
    public void onViewAttached(MvpView view, boolean isInit, boolean isBackNavigated) {
        PastBookingsDetailView detailView = (PastBookingsDetailView) view;
        Intrinsics.checkNotNullParameter(detailView, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.PastBookingsDetail;
        detailView.showMessage("PastBookingsDetail");
    }

    /**
     * Callers must assign event first; while it is null the helper throws, so this getter never
     * returns null.
     */
    public final Event getEvent() {
        Event event = this.event;
        if (event == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        return event;
    }

    /**
     * Same contract as getEvent, applied to venue.
     */
    public final Venue getVenue() {
        Venue venue = this.venue;
        if (venue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("venue");
            throw null;
        }
        return venue;
    }
}
