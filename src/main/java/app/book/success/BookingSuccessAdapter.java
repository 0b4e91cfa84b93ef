/*
 * Binds the booking confirmation list by matching each AdapterItem by class to an overview,
 * ticketless overview or description row, with every other item falling back to ItemAdapter.
 * onCreateViewHolder picks the holder from the view type, and onBindViewHolder then casts the
 * holder to match, so the two must agree for each item. The overview row is filled in here. The
 * other two rows bind themselves, and any row with a back button gets the shared listener.
 */
package app.book.success;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.StatusView;

import app.event.model.BookingPhase;
import app.event.model.BookingState2;
import app.event.model.item.AdapterItem;
import app.event.model.item.ItemAdapter;
import app.eventdetails.EventDetailsSection;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BookingSuccessAdapter extends ItemAdapter {
    /**
     * Passed to every back button this adapter binds, and held for the adapter's lifetime.
     */
    public final BookingSuccessListener listener;

    public BookingSuccessAdapter(BookingSuccessListener bookingSuccessListener, List<? extends AdapterItem> list) {
        super(list);
        Intrinsics.checkNotNullParameter(bookingSuccessListener, "listener");
        Intrinsics.checkNotNullParameter(list, "eventData");
        this.listener = bookingSuccessListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int textRes;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item at this position decides the branch, and the holder cast in it succeeds only
        // when onCreateViewHolder built the matching holder for this item's view type.
        AdapterItem adapterItem = getMAdapterItems().get(position);
        if (adapterItem instanceof OverviewItem) {
            OverviewViewHolder overviewViewHolder = (OverviewViewHolder) holder;
            OverviewItem overviewItem = (OverviewItem) adapterItem;
            BookingSuccessListener bookingSuccessListener = this.listener;
            BookingState2 heldState = BookingState2.HELD;
            Intrinsics.checkNotNullParameter(overviewItem, "item");
            Intrinsics.checkNotNullParameter(bookingSuccessListener, "listener");
            TextView textView2 = (TextView) overviewViewHolder.itemView.findViewById(R.id.booking_success_text);
            BookingState2 waitListState = BookingState2.WAIT_LIST;
            BookingState2 bookingState = overviewItem.bookingState;
            // Heading choice: a held booking takes precedence over everything, then cinema, then
            // the intro and wait-list rules below.
            if (bookingState == BookingState2.HELD) {
                textRes = R.string.explore_events_event_booked_pending_label;
            } else if (overviewItem.isCinema) {
                textRes = R.string.explore_cinema_request_recieved_header;
            } else {
                boolean z = overviewItem.isIntroEvent;
                // An intro event on the wait list gets the contacted header, and any other intro
                // event gets the intro booked header. Otherwise the wait list gets the waiting
                // header, ticketless gets the ticketless header and the rest get the booked
                // success label. For example, isIntroEvent false, WAIT_LIST and isTicketless true
                // yield the waiting header, since the wait list is tested before ticketless.
                textRes = (!z || bookingState != waitListState) ? z ? R.string.onboarding_intro_booked_header : bookingState == waitListState ? R.string.explore_events_event_waiting_success_label : overviewItem.isTicketless ? R.string.explore_events_confirm_modal_ticketless_header : R.string.explore_events_event_booked_success_label : R.string.onboarding_intro_contacted_header;
            }
            textView2.setText(textRes);
            ImageView imageView = (ImageView) overviewViewHolder.itemView.findViewById(R.id.event_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.event_image");
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, overviewItem.imageUrl, 0, false, false, false, 30);
            String str = overviewItem.dateAndTime;
            // A null date hides the label instead of showing empty text.
            if (str != null) {
                ((TextView) overviewViewHolder.itemView.findViewById(R.id.event_date_and_time_label)).setText(str);
                ((TextView) overviewViewHolder.itemView.findViewById(R.id.event_date_and_time_label)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) overviewViewHolder.itemView.findViewById(R.id.event_date_and_time_label)).setVisibility(View.GONE);
            }
            ((TextView) overviewViewHolder.itemView.findViewById(R.id.event_title_label)).setText(overviewItem.eventName);
            ((HouseNameTextView) overviewViewHolder.itemView.findViewById(R.id.event_location_name)).setText(overviewItem.venueName);
            // The status badge appears only for a wait-listed booking that is neither cinema nor
            // intro, and it then shows the waiting list phase.
            if (overviewItem.bookingState != waitListState || overviewItem.isCinema || overviewItem.isIntroEvent) {
                ((StatusView) overviewViewHolder.itemView.findViewById(R.id.event_status)).setVisibility(View.GONE);
            } else {
                StatusView statusView = (StatusView) overviewViewHolder.itemView.findViewById(R.id.event_status);
                Intrinsics.checkNotNullExpressionValue(statusView, "itemView.event_status");
                BookingPhase bookingPhase = BookingPhase.WAITING_LIST;
                int defaultStyle = StatusView.DEFAULT_VALUE;
                statusView.setStatus(bookingPhase, null);
            }
            TextView textView3 = (TextView) overviewViewHolder.itemView.findViewById(R.id.booking_success_cinema_supporting);
            Intrinsics.checkNotNullExpressionValue(textView3, "itemView.booking_success_cinema_supporting");
            // The cinema supporting text shows for cinema bookings unless the booking is held,
            // which matches the held case taking the pending heading above.
            VenueEventExtensionsKt.setVisibleIf(textView3, overviewItem.isCinema && overviewItem.bookingState != heldState);
            ImageButton imageButton = (ImageButton) overviewViewHolder.itemView.findViewById(R.id.booking_success_back_btn);
            Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.booking_success_back_btn");
            // The back button is given a new click function on every bind, built with the
            // adapter's listener.
            VenueEventExtensionsKt.setOnClickAction(imageButton, new BackClickFunction(bookingSuccessListener));
            return;
        } else if (adapterItem instanceof TicketlessOverviewItem) {
            ((TicketlessViewHolder) holder).bindTicketless((TicketlessOverviewItem) adapterItem, this.listener);
            return;
        } else if (adapterItem instanceof DescriptionItem) {
            ((DescriptionViewHolder) holder).bindDescription((DescriptionItem) adapterItem);
            return;
        }
        // Items of any other class, and their holders, are bound by ItemAdapter.
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The ordinal of values()[viewType] equals viewType itself, so this step only rejects view
        // types outside the enum's range, with an ArrayIndexOutOfBoundsException.
        int ordinal = EventDetailsSection.values()[viewType].ordinal();
        // Ordinal 1 builds the overview holder, 2 the ticketless holder and 4 the description
        // holder. ItemAdapter creates the holder for any other ordinal.
        return ordinal != 1 ? ordinal != 2 ? ordinal != 4 ? super.onCreateViewHolder(viewGroup, viewType) : new DescriptionViewHolder(UiHelpers.inflateChecked(viewGroup, R.layout.booking_success_description, viewGroup, false, "from(parent.context).inflate(BOOKING_SUCCESS_DESCRIPTION_LAYOUT, parent, false)")) : new TicketlessViewHolder(UiHelpers.inflateChecked(viewGroup, R.layout.booking_success_ticketless_overview_layout, viewGroup, false, "from(parent.context).inflate(BOOKING_SUCCESS_TICKETLESS_OVERVIEW_LAYOUT, parent, false)")) : new OverviewViewHolder(UiHelpers.inflateChecked(viewGroup, R.layout.booking_success_overview_layout, viewGroup, false, "from(parent.context).inflate(BOOKING_SUCCESS_OVERVIEW_LAYOUT, parent, false)"));
    }
}
