/*
 * Applied when a follow-up is confirmed. It calls analytics.track, moves the presenter's
 * availabilityState to FOLLOWUP_CONFIRMED, then shows the local venue's house image, name and
 * house colour through ScheduleView.showVenueDetails. BookingResultConsumer posts this action for
 * both Value and Loading results. Each localHouse read is guarded and throws
 * UninitializedPropertyAccessException while the venue is unset.
 */
package app.events.booking;

import com.weldalor.seven.network.core.models.House;
import com.weldalor.seven.network.core.models.ImageSet;
import com.weldalor.seven.network.core.models.Venue;

import app.analytics.model.booking.ConsultationEvent;
import app.base.mvp.Presenter;
import app.base.mvp.MvpView;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

import kotlin.jvm.internal.Intrinsics;

public final class FollowupConfirmedAction implements Presenter.ViewUpdate {
    public final ScheduleController scheduleController;

    public FollowupConfirmedAction(ScheduleController scheduleController) {
        this.scheduleController = scheduleController;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        ScheduleController scheduleController = this.scheduleController;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(scheduleController, "this$0");
        Intrinsics.checkParameterIsNotNull(view, "view");
        scheduleController.analytics.track(((ConsultationEvent) null).name);
        scheduleController.availabilityState = AvailabilityState.FOLLOWUP_CONFIRMED;
        Venue venue = scheduleController.localHouse;
        if (venue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        HasOne<House> hasOne = venue.getHouse();
        // localHouse also serves as the ResourceIdentifier whose document resolves the HasOne link
        // to the House.
        ResourceIdentifier houseResource = scheduleController.localHouse;
        if (houseResource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        House house = hasOne.get(houseResource.getDocument());
        ImageSet imageSet;
        String mediumPng;
        // A missing house or a missing image set leaves mediumPng null instead of failing.
        if (house != null && (imageSet = house.getHouseImageSet()) != null) {
            mediumPng = imageSet.mediumPng;
        } else {
            mediumPng = null;
        }
        Venue nameVenue = scheduleController.localHouse;
        if (nameVenue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        String houseName = nameVenue.getName();
        Venue colorVenue = scheduleController.localHouse;
        if (colorVenue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        // The first argument here is always an empty string, whereas EventDetailsAction passes a
        // title to its own display method.
        view.showVenueDetails(
                "",
                mediumPng,
                houseName,
                colorVenue.getVenueColors().getHouse());
    }
}
