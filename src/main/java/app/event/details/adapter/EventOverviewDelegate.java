/*
 * Renders the event overview header: title, location, booking-phase status, the booking-state text
 * with its leave or cancel button, and the instructor name. The constructor stores a three-Boolean
 * callback, and each bind wraps it with the current item in a WaitListClickHandler on the button.
 * Each branch sets every view's visibility explicitly, because recycled holders would otherwise
 * keep the state of the previous item. The location shows the digital-event string instead of the
 * house name when isBooked is true.
 */
package app.event.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.StatusView;

import app.eventdetails.EventOverviewItem;
import app.event.model.BookingPhase;
import app.event.model.BookingState2;
import app.explore.events.holders.EmptyViewHolder;
import app.explore.events.holders.WaitListClickHandler;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.Date;

public final class EventOverviewDelegate implements Renderer {
    public final Function3<Boolean, Boolean, Boolean, Unit> onButtonClicked;
    public final Class<EventOverviewItem> modelClass;

    public EventOverviewDelegate(Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> onButtonClicked) {
        // The unchecked cast drops the wildcard bounds so that one stored function can be handed
        // to every WaitListClickHandler created in bindViewHolder.
        this.onButtonClicked = (Function3<Boolean, Boolean, Boolean, Unit>) onButtonClicked;
        this.modelClass = EventOverviewItem.class;
    }

    @Override
    public Class<EventOverviewItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new EmptyViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.event_details_overview_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        EventOverviewItem eventOverviewItem = (EventOverviewItem) obj;
        Function3<Boolean, Boolean, Boolean, Unit> onButtonClicked = this.onButtonClicked;
        ((TextView) holder.itemView.findViewById(R.id.event_title_label)).setText(eventOverviewItem.eventName);
        ((HouseNameTextView) holder.itemView.findViewById(R.id.event_location_name)).setText(eventOverviewItem.isBooked ? VenueEventExtensionsKt.getFormattedString(holder, R.string.event_digital_event) : eventOverviewItem.houseName);
        // The booking phase is read from venueType, and a null phase hides the status view
        // entirely.
        BookingPhase bookingPhase = eventOverviewItem.venueType;
        if (bookingPhase != null) {
            Date date = eventOverviewItem.startTime;
            String str = eventOverviewItem.timeZone;
            // OPEN_FOR_BOOKING hides the status. Any other phase shows it with a date formatted in
            // the item's time zone, or with null when startTime is missing.
            if (bookingPhase != BookingPhase.OPEN_FOR_BOOKING) {
                ((StatusView) holder.itemView.findViewById(R.id.event_status)).setStatus(bookingPhase, date == null ? null : OnboardingHousePreferencesViewController.DefaultImpls.formatDate(date, str));
                ((StatusView) holder.itemView.findViewById(R.id.event_status)).setVisibility(View.VISIBLE);
            } else {
                ((StatusView) holder.itemView.findViewById(R.id.event_status)).setVisibility(View.GONE);
            }
        } else {
            ((StatusView) holder.itemView.findViewById(R.id.event_status)).setVisibility(View.GONE);
        }
        BookingState2 bookingState = eventOverviewItem.category;
        // Private events and items without a booking state hide both the text and the button, and
        // the button's click listener is left unchanged.
        if (bookingState == null || eventOverviewItem.isPrivate) {
            ((TextView) holder.itemView.findViewById(R.id.guest_wait_list_text)).setVisibility(View.GONE);
            ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setVisibility(View.GONE);
        } else {
            BookingState2 held = BookingState2.HELD;
            BookingState2 guestList = BookingState2.GUEST_LIST;
            // The checks run in a fixed order: cancelled first, then full, then the state value.
            // For example, a cancelled GUEST_LIST booking shows the pending-confirmation label and
            // the pending-cancel text, not the guest count. A state outside the listed ones leaves
            // the text and button labels from the previous bind but still makes the text visible.
            if (eventOverviewItem.isCancelled) {
                TextView textView = (TextView) holder.itemView.findViewById(R.id.guest_wait_list_text);
                View view = holder.itemView;
                VenueEventExtensionsKt.setTextResAndColor(textView, R.string.explore_cinema_event_confirmation_pending_label, VenueEventExtensionsKt.getThemeColor(view, R.attr.colorEventLottery));
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setText(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_cinema_event_pending_cancel_cta));
            } else if (eventOverviewItem.isFull) {
                ((TextView) holder.itemView.findViewById(R.id.guest_wait_list_text)).setText("");
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setText(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_cancel_ticketless_cta));
            } else if (bookingState == guestList) {
                TextView textView2 = (TextView) holder.itemView.findViewById(R.id.guest_wait_list_text);
                String guestsText;
                // A positive capacity is put into the guests card label, so a capacity of 3
                // substitutes "3". Zero or negative falls back to the plain booked-success label.
                if (eventOverviewItem.capacity > 0) {
                    guestsText = OnboardingHousePreferencesViewController.DefaultImpls.replaceValue(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_guests_card_label), String.valueOf(eventOverviewItem.capacity));
                } else {
                    guestsText = VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_booked_success_label);
                }
                View view2 = holder.itemView;
                // The colour is the theme attribute carried by the booking state, resolved against
                // the item view's theme.
                VenueEventExtensionsKt.setTextAndColor(textView2, guestsText, VenueEventExtensionsKt.getThemeColor(view2, eventOverviewItem.category.colorAttr));
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setText(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_cancel_booking_cta));
            } else if (bookingState == BookingState2.WAIT_LIST) {
                TextView textView3 = (TextView) holder.itemView.findViewById(R.id.guest_wait_list_text);
                View view3 = holder.itemView;
                VenueEventExtensionsKt.setTextResAndColor(textView3, R.string.explore_events_event_waiting_success_label, VenueEventExtensionsKt.getThemeColor(view3, eventOverviewItem.category.colorAttr));
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setText(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_leave_waiting_cta));
            } else if (bookingState == held) {
                TextView textView4 = (TextView) holder.itemView.findViewById(R.id.guest_wait_list_text);
                View view4 = holder.itemView;
                VenueEventExtensionsKt.setTextResAndColor(textView4, R.string.explore_events_event_pending_label, VenueEventExtensionsKt.getThemeColor(view4, eventOverviewItem.category.colorAttr));
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setText(VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_cancel_booking_cta));
            }
            ((TextView) holder.itemView.findViewById(R.id.guest_wait_list_text)).setVisibility(View.VISIBLE);
            // The leave button is hidden for past events and for held or guest-list bookings flagged as waitlisted
            Date date2 = eventOverviewItem.startTime;
            // Past is judged against the clock at bind time, and a null startTime counts as not
            // past. A shown button stays visible after the start time passes until the row is
            // bound again.
            boolean isInPast = date2 != null && date2.before(new Date());
            BookingState2 currentState = eventOverviewItem.category;
            // Only HELD and GUEST_LIST are affected: a HELD item with isWaitlisted hides the
            // button, while a WAIT_LIST item with the same flag keeps it.
            boolean isWaitlistedBooking = (currentState == held || currentState == guestList) && eventOverviewItem.isWaitlisted;
            if (isInPast || isWaitlistedBooking) {
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setVisibility(View.GONE);
            } else {
                ((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button)).setVisibility(View.VISIBLE);
            }
            // A fresh handler is attached on every bind, even when the button is hidden, so a
            // recycled button always acts on the item now shown.
            VenueEventExtensionsKt.setClickListener((Button) holder.itemView.findViewById(R.id.leave_guest_wait_list_button), new WaitListClickHandler(onButtonClicked, eventOverviewItem));
        }
        // The instructor line is shown only when hasText accepts the value; otherwise it is
        // hidden, so an earlier instructor does not linger.
        if (OnboardingHousePreferencesViewController.DefaultImpls.hasText(eventOverviewItem.instructor)) {
            ((TextView) holder.itemView.findViewById(R.id.event_instructor_name)).setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.event_instructor_name)).setText(eventOverviewItem.instructor);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.event_instructor_name)).setVisibility(View.GONE);
        }
    }
}
