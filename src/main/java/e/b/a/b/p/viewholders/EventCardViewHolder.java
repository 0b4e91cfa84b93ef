/*
 * Base holder that fills an event card from an EventListItem. bind first calls bindEventDetails
 * for the image, title, date and booking badge, then sets the optional category icon, the location
 * text and the click listener. Subclasses only supply views through the abstract getters.
 * bindEventDetails hides both status views before choosing which one to show, so a recycled holder
 * starts clean. When no booking status is chosen, bindBookingStatus handles the phase badge.
 */
package e.b.a.b.p.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.StatusView;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.Images;

import app.event.model.BookingKind;
import app.event.model.BookingPhase;
import app.event.model.BookingState;
import app.event.model.BookingState2;
import app.extensions.VenueEventExtensionsKt;
import app.events.items.EventItemInfo;
import app.events.items.EventListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.Locale;

import moe.banana.jsonapi2.HasOne;

public abstract class EventCardViewHolder extends RecyclerView.ViewHolder {
    public EventCardViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // The abstract getImageView is called while the subclass is still being constructed, so
        // implementations must use only itemView and no subclass fields. Clipping to the outline
        // makes the image follow its view's outline.
        getImageView().setClipToOutline(true);
    }

    public final void bindBookingStatus(BookingPhase bookingPhase, String str) {
        // OPEN_FOR_BOOKING leaves the status view as it was, which after bindEventDetails means
        // hidden. Every other phase shows it with the given text.
        if (bookingPhase != BookingPhase.OPEN_FOR_BOOKING) {
            getStatusView().setStatus(bookingPhase, str);
            getStatusView().setVisibility(View.VISIBLE);
        }
        // A LIVE_NOW card hides the location. Every other phase, including OPEN_FOR_BOOKING, shows
        // it again.
        if (bookingPhase == BookingPhase.LIVE_NOW) {
            VenueEventExtensionsKt.hide(getLocationView());
        } else {
            VenueEventExtensionsKt.show(getLocationView());
        }
    }

    public final void bind(EventListItem eventListItem, Function3<? super EventItemInfo, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(eventListItem, "item");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Badge and location visibility come from bindEventDetails. The location text is only set
        // afterwards.
        bindEventDetails(eventListItem.getEvent(), eventListItem.getEventStatus(), eventListItem.getVenueTimeZone());
        String categoryUrl = eventListItem.getCategoryUrl();
        String categoryName = eventListItem.getCategoryName();
        // The base returns null here, so only subclasses that override getCategoryIconView get the
        // category block.
        ImageView categoryIconView = getCategoryIconView();
        if (categoryIconView != null) {
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage(categoryIconView, categoryUrl, 0, false, false, false, 30);
            String description = VenueEventExtensionsKt.getFormattedString(this, R.string.alt_explore_events_filter_category_icon);
            String[] formatArgs = new String[1];
            // the icon gets a content description only when the category has a name
            if (categoryName != null) {
                formatArgs[0] = categoryName;
                categoryIconView.setContentDescription(OnboardingHousePreferencesViewController.DefaultImpls.format(description, formatArgs));
            } else {
                categoryIconView.setContentDescription(null);
            }
        }
        // Digital events show the digital event label instead of the venue name. The text is set
        // on every bind, so a recycled card shows the current value.
        getLocationView().setText(VenueEventExtensionsKt.getHasDigitalInfo(eventListItem.getEvent()) ? VenueEventExtensionsKt.getFormattedString(this, R.string.event_digital_event) : eventListItem.getVenueName());
        // A new listener replaces the old one on every bind, so a recycled card never reports its
        // previous item.
        this.itemView.setOnClickListener(new EventCardClickListener(onItemClicked, eventListItem, this));
    }

    public final void bindEventDetails(Event event, BookingPhase bookingPhase, String str) {
        BookingState2 guestList = BookingState2.GUEST_LIST;
        BookingState2 waitList = BookingState2.WAIT_LIST;
        BookingState2 held = BookingState2.HELD;
        String state;
        EventBooking eventBooking;
        Intrinsics.checkNotNullParameter(event, "event");
        Images images = event.getImages();
        String str2 = null;
        // A missing Images object passes a null URL to the loader.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(getImageView(), images == null ? null : images.getLarge(), 0, false, false, false, 30);
        getTitleLabel().setText(OnboardingHousePreferencesViewController.DefaultImpls.toStyledText(event.getName(), this.itemView.getContext()));
        Date startsAt = event.getStartsAt();
        String dateText;
        // A missing start date gives an empty date label rather than keeping the previous text.
        if (startsAt == null) {
            dateText = "";
        } else {
            dateText = OnboardingHousePreferencesViewController.DefaultImpls.formatDate(startsAt, str);
        }
        getDateTimeLabel().setText(OnboardingHousePreferencesViewController.DefaultImpls.toStyledText(dateText, this.itemView.getContext()));
        // This reset keeps a recycled holder from showing
        // the previous item's status.
        getBookingStatusView().setVisibility(View.GONE);
        getStatusView().setVisibility(View.GONE);
        BookingKind bookingKind = null;
        HasOne<EventBooking> booking = event.getBooking();
        if (booking == null) {
            eventBooking = null;
        } else {
            // The booking is resolved against the event's own document. With no booking relation,
            // eventBooking stays null, and so do the kind and the state.
            eventBooking = booking.get(event.getDocument());
        }
        String bookingType = eventBooking == null ? null : eventBooking.getBookingType();
        if (bookingType != null) {
            // valueOf needs the exact name of a BookingKind constant; any other string throws
            // IllegalArgumentException. The same holds for the state and BookingState below.
            bookingKind = BookingKind.valueOf(bookingType);
        }
        BookingState bookingState = (eventBooking == null || (state = eventBooking.getState()) == null) ? null : BookingState.valueOf(state);
        // pick the card style from the booking state and, for the first two states, the booking type
        int stateCase = bookingState == null ? -1 : BookingState2.Companion.WhenMappings.$SwitchMap$e$b$a$d$a$f[bookingState.ordinal()];
        BookingState2 status;
        // Cases 3 and 4 give held. Cases 1 and 2 give waitList for kind case 1 and guestList for
        // kind case 2. Every other value gives null, including -1 for a missing state or kind.
        if (stateCase != 1 && stateCase != 2) {
            if (stateCase == 3 || stateCase == 4) {
                status = held;
            } else {
                status = null;
            }
        } else {
            int kindCase = -1;
            if (bookingKind != null) {
                kindCase = BookingState2.Companion.WhenMappings.$SwitchMap$e$b$a$d$a$g[bookingKind.ordinal()];
            }
            if (kindCase == 1) {
                status = waitList;
            } else if (kindCase == 2) {
                status = guestList;
            } else {
                status = null;
            }
        }
        if (status != null) {
            boolean isLotteryConfirmed = false;
            Integer guests;
            // A missing guest count counts as zero, which later picks the plain booked label over
            // the count label.
            int numberOfGuests = (eventBooking == null || (guests = eventBooking.getNumberOfGuests()) == null) ? 0 : guests;
            boolean isLotteryPending = VenueEventExtensionsKt.isLotteryPending(event);
            String str3 = str2;
            if (eventBooking != null) {
                str3 = eventBooking.getState();
            }
            // The lottery label applies only while the lottery is pending and the raw booking
            // state is exactly CONFIRMED. The comparison is null-safe.
            if (isLotteryPending && Intrinsics.areEqual(str3, "CONFIRMED")) {
                isLotteryConfirmed = true;
            }
            boolean isTicketless = event.isTicketless();
            // From here the badge is visible and the status view stays hidden. The branches below
            // are tried in order, so lottery takes precedence over ticketless, and ticketless over
            // the state-based labels.
            getBookingStatusView().setVisibility(View.VISIBLE);
            VenueEventExtensionsKt.show(getLocationView());
            if (isLotteryConfirmed) {
                TextView bookingStatusView = getBookingStatusView();
                String formattedString = VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_event_lottery_card_label);
                // Upper-casing with Locale.US keeps the result independent of the device locale,
                // for example the Turkish dotted and dotless i.
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                String upperCase = formattedString.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                View view = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                VenueEventExtensionsKt.setTextAndColor(bookingStatusView, upperCase, VenueEventExtensionsKt.getThemeColor(view, R.attr.colorEventLottery));
            } else if (isTicketless) {
                // A ticketless booking keeps the badge visible but empty.
                getBookingStatusView().setText("");
            } else if (status == guestList) {
                TextView bookingStatusView2 = getBookingStatusView();
                // Example: 3 guests formats the guest label with "3". A count of 0, or a missing
                // count, uses the booked-success label instead.
                String formattedString2 = numberOfGuests > 0
                        ? OnboardingHousePreferencesViewController.DefaultImpls.format(VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_event_guests_card_label), String.valueOf(numberOfGuests))
                        : VenueEventExtensionsKt.getFormattedString(this, R.string.explore_events_event_booked_success_label);
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                VenueEventExtensionsKt.setTextAndColor(bookingStatusView2, formattedString2, VenueEventExtensionsKt.getThemeColor(view2, status.themeColorAttr));
            } else if (status == waitList) {
                TextView bookingStatusView3 = getBookingStatusView();
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                VenueEventExtensionsKt.setTextResAndColor(bookingStatusView3, R.string.explore_events_event_waiting_success_label, VenueEventExtensionsKt.getThemeColor(view3, status.themeColorAttr));
            } else if (status == held) {
                TextView bookingStatusView4 = getBookingStatusView();
                View view4 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                VenueEventExtensionsKt.setTextResAndColor(bookingStatusView4, R.string.explore_events_event_pending_label, VenueEventExtensionsKt.getThemeColor(view4, status.themeColorAttr));
            }
        } else if (bookingPhase == BookingPhase.BOOKING_OPENS_DATE && event.getOpenForBookingAt() != null) {
            Date openForBookingAt = event.getOpenForBookingAt();
            bindBookingStatus(bookingPhase, openForBookingAt != null
                    ? OnboardingHousePreferencesViewController.DefaultImpls.formatDate(openForBookingAt, str) : str2);
        } else if (bookingPhase != null) {
            // Any other known phase shows its status with no extra text.
            bindBookingStatus(bookingPhase, (String) null);
        } else {
            // With neither a booking status nor a phase, both badges stay hidden and only the
            // location is shown.
            VenueEventExtensionsKt.show(getLocationView());
        }
    }

    public abstract TextView getBookingStatusView();

    /**
     * The default is no icon, and bind checks for null before using it.
     */
    public ImageView getCategoryIconView() {
        return null;
    }

    public abstract TextView getDateTimeLabel();

    public abstract HouseNameTextView getLocationView();

    public abstract StatusView getStatusView();

    public abstract TextView getTitleLabel();

    public abstract ImageView getImageView();
}
