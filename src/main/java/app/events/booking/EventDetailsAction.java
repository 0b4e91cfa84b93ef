/*
 * Collects an event's start time and the presenter's local venue details, then passes them with a
 * title to ScheduleView.showEventDetails. Each read of presenter.localHouse has its own guard,
 * which throws UninitializedPropertyAccessException while the field is null. This action must
 * therefore be applied only after the presenter has set its local venue. The house image URL is
 * optional and becomes null when the venue's house or its image set is missing.
 */
package app.events.booking;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.House;
import com.weldalor.seven.network.core.models.ImageSet;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Date;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class EventDetailsAction implements Presenter.ViewUpdate {
    public final String title;
    public final Event event;
    public final ScheduleController presenter;

    public EventDetailsAction(String title, Event event, ScheduleController presenter) {
        this.title = title;
        this.event = event;
        this.presenter = presenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z1) {
        String appointmentTitle = title;
        Event event = this.event;
        ScheduleController presenter = this.presenter;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Date startsAt = event.getStartsAt();
        // localHouse is read again for each value it supplies, and every read carries its own null
        // guard.
        Venue venue = presenter.localHouse;
        if (venue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        String timeZone = venue.getTimeZone();
        Venue houseVenue = presenter.localHouse;
        if (houseVenue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        HasOne<House> hasOne = houseVenue.getHouse();
        // The same localHouse object also acts as the ResourceIdentifier whose document the HasOne
        // relationship uses to resolve the linked House.
        ResourceIdentifier houseResource = presenter.localHouse;
        if (houseResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        // The House returned here is null-checked below, so a missing house gives a null image URL
        // rather than an exception.
        House house = hasOne.get(houseResource.getDocument());
        ImageSet imageSet;
        String mediumPng;
        // For example, a house whose image set is null gives mediumPng = null, while a present
        // image set gives its mediumPng string.
        if (house != null && (imageSet = house.getHouseImageSet()) != null) {
            mediumPng = imageSet.mediumPng;
        } else {
            mediumPng = null;
        }
        Venue nameVenue = presenter.localHouse;
        if (nameVenue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        String houseName = nameVenue.getName();
        Venue colorVenue = presenter.localHouse;
        if (colorVenue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        // The last argument is the house colour, read from the venue's colour set.
        view.showEventDetails(
                appointmentTitle,
                startsAt,
                timeZone,
                mediumPng,
                houseName,
                colorVenue.getVenueColors().getHouse());
    }
}
