/*
 * Decides where a deeplink lands once its event has loaded, posting a section change, an in-app
 * notice or a VIEW intent through the deeplink view model. The constructor fixes the requested
 * section and access state. accept then tests, in order, a missing id, an ended event, open
 * booking, lottery or guestlist access and finally the requested section, and the first match
 * wins.
 */
package app.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Images;
import com.weldalor.seven.network.core.models.Venue;

import app.book.status.EventStatusItem;
import app.event.model.BookingPhase;
import app.notification.dialog.InAppNotification;
import com.example.app.feature.navigation.EventAccessState;
import com.example.app.feature.navigation.EventsSection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import moe.banana.jsonapi2.HasOne;

public final class EventLoadedHandler implements Consumer {
    public final DeeplinkViewModel navigator;
    public final EventsSection screen;
    public final EventAccessState accessState;

    public EventLoadedHandler(DeeplinkViewModel deeplinkViewModel, EventsSection eventsSection, EventAccessState eventAccessState) {
        this.navigator = deeplinkViewModel;
        this.screen = eventsSection;
        this.accessState = eventAccessState;
    }

    // An event is past once its end time lies before now.
    private static boolean isInPast(Event event) {
        Date endsAt = event.getEndsAt();
        // A missing end time counts as not past, so such events go on to the access checks.
        return endsAt != null && endsAt.before(new Date());
    }

    public final void accept(Object result) {
        DeeplinkViewModel deeplinkViewModel = this.navigator;
        EventsSection eventsSection = this.screen;
        EventAccessState eventAccessState = this.accessState;
        Event event = (Event) result;
        Intrinsics.checkNotNullParameter(deeplinkViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(event, "event");
        EventsSection eventsScreen = EventsSection.EVENTS;
        String id = event.getId();
        // Without an id there is nothing to link to, so this falls back before any other check.
        if (id == null || id.length() == 0) {
            deeplinkViewModel.showSection(eventsScreen);
        } else if (isInPast(event)) {
            // 6202 flags the arguments that take their default values.
            InAppNotification inAppNotification = new InAppNotification(R.drawable.icon_link_your_calendar, null, deeplinkViewModel.resources.getString(R.string.event_unavailable_header), null, null, null, deeplinkViewModel.resources.getString(R.string.event_unavailable_supporting), deeplinkViewModel.resources.getString(R.string.event_unavailable_explore_cta), deeplinkViewModel.resources.getString(R.string.event_unavailable_dismiss_cta), true, true, null, null, 6202);
            // Ended events are never opened; the notice goes out on the same navigation stream
            // that carries intents.
            deeplinkViewModel.navigationEvents.post(inAppNotification);
        } else if (eventAccessState == EventAccessState.EVENT_OPEN_FOR_BOOKING) {
            BookingPhase bookingPhase = deeplinkViewModel.getBookingPhase(event, null);
            // Phases are matched by ordinal, so reordering the BookingPhase constants changes
            // which phases reach the status screen.
            int ordinal = bookingPhase.ordinal();
            // The second and third booking phases open the event status screen.
            if (ordinal == 1 || ordinal == 2) {
                HasOne<Venue> venueRelation = event.getVenue();
                Venue venue;
                if (venueRelation == null) {
                    venue = null;
                } else {
                    venue = venueRelation.get(event.getDocument());
                }
                // The status item needs the venue's time zone, name and colours, so an event
                // without a resolvable venue falls back to the events section.
                if (venue == null) {
                    deeplinkViewModel.showSection(eventsScreen);
                    return;
                }
                EventsSection statusScreen = EventsSection.EVENT_STATUS;
                String eventId = event.getId();
                Images images = event.getImages();
                String imageUrl;
                if (images == null) {
                    imageUrl = null;
                } else {
                    imageUrl = images.getLarge();
                }
                // The status screen opens through a VIEW intent on a deeplink URI for the event
                // id, carrying the large image URL, possibly null, and a ready status item.
                Uri createUri = DeepLinks.createUri(statusScreen, eventId, "EventStatus", null);
                Intent intent = new Intent("android.intent.action.VIEW", createUri);
                intent.putExtra("image_url", imageUrl);
                intent.putExtra("event_status_item", new EventStatusItem(event, bookingPhase, venue.getTimeZone(), venue.getName(), venue.getVenueColors().getHouse()));
                deeplinkViewModel.navigationEvents.post(intent);
            } else {
                deeplinkViewModel.showEvent(event);
            }
        } else if (eventAccessState == EventAccessState.WON_EVENT_LOTTERY || eventAccessState == EventAccessState.PROMOTED_TO_EVENT_GUESTLIST) {
            deeplinkViewModel.showEvent(event);
        } else if (EventsSection.EVENT_DETAIL == eventsSection) {
            deeplinkViewModel.showEvent(event);
        } else {
            deeplinkViewModel.showSection(eventsScreen);
        }
    }
}
