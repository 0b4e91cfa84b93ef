/*
 * Binds booking-success rows to views in a RecyclerView, on top of the shared item adapter.
 * onCreateViewHolder reads the view type as an EventDetailsSection ordinal and inflates one of
 * three local layouts, or lets the parent create the holder. onBindViewHolder picks a branch by
 * the item's runtime class and casts the holder to match. Both methods must agree on which item
 * class goes with which view type, or the casts fail. The header row's back button forwards clicks
 * to the listener given at construction.
 */
package app.book.status;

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

import app.eventdetails.EventDetailsSection;
import app.book.success.DescriptionItem;
import app.book.success.DescriptionViewHolder;
import app.book.success.TicketlessOverviewItem;
import app.book.success.TicketlessViewHolder;
import app.event.model.BookingPhase;
import app.event.model.item.AdapterItem;
import app.event.model.item.ItemAdapter;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;

import java.util.List;

public final class BookingSuccessAdapter extends ItemAdapter {

    /**
     * Receives back-button presses from the header row; each bind wraps it in a new
     * BackButtonClickHandler.
     */
    public final BookingSuccessListener listener;

    public BookingSuccessAdapter(List<? extends AdapterItem> eventData, BookingSuccessListener listener) {
        super(eventData);
        this.listener = listener;
    }

    @Override // app.event.model.item.ItemAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // payload is the item list held by the parent adapter, indexed directly by the adapter
        // position.
        AdapterItem adapterItem = this.payload.get(position);
        if (adapterItem instanceof EventStatusHeaderItem) {
            // The header branch looks up each child view by id from itemView on every bind rather
            // than caching them in the holder.
            SuccessOverviewViewHolder successOverviewViewHolder = (SuccessOverviewViewHolder) holder;
            EventStatusHeaderItem eventStatusHeaderItem = (EventStatusHeaderItem) adapterItem;
            BookingSuccessListener bookingSuccessListener = this.listener;
            ((TextView) successOverviewViewHolder.itemView.findViewById(R.id.booking_success_text)).setText(eventStatusHeaderItem.title);
            View imageItemView = successOverviewViewHolder.itemView;
            int imageId = R.id.event_image;
            ImageView eventImage = (ImageView) imageItemView.findViewById(imageId);
            OnboardingHousePreferencesViewController.DefaultImpls.setImageFromUrl(eventImage, eventStatusHeaderItem.imageUrl, 0, false, false, false, 30);
            // A null date hides the label.
            if (eventStatusHeaderItem.dateAndTime != null) {
                ((TextView) successOverviewViewHolder.itemView.findViewById(R.id.event_date_and_time_label)).setText(eventStatusHeaderItem.dateAndTime);
            } else {
                ((TextView) successOverviewViewHolder.itemView.findViewById(R.id.event_date_and_time_label)).setVisibility(View.GONE);
            }
            ((TextView) successOverviewViewHolder.itemView.findViewById(R.id.event_title_label)).setText(eventStatusHeaderItem.eventName);
            ((HouseNameTextView) successOverviewViewHolder.itemView.findViewById(R.id.event_location_name)).setText(eventStatusHeaderItem.venueName);
            // When shown, the status badge always reads WAITING_LIST whatever the item's own
            // phase; otherwise the badge is hidden with GONE.
            if (eventStatusHeaderItem.showStatus) {
                ((StatusView) successOverviewViewHolder.itemView.findViewById(R.id.event_status)).setVisibility(View.VISIBLE);
                StatusView statusView = (StatusView) successOverviewViewHolder.itemView.findViewById(R.id.event_status);
                statusView.setStatus(BookingPhase.WAITING_LIST, null);
            } else {
                ((StatusView) successOverviewViewHolder.itemView.findViewById(R.id.event_status)).setVisibility(View.GONE);
            }
            View supportingItemView = successOverviewViewHolder.itemView;
            int supportingId = R.id.booking_success_cinema_supporting;

            TextView supporting = (TextView) supportingItemView.findViewById(supportingId);
            // setVisibleIf shows or hides the cinema-supporting text according to the item's
            // showCinemaSupporting flag.
            VenueEventExtensionsKt.setVisibleIf(supporting, eventStatusHeaderItem.showCinemaSupporting);
            ImageButton backButton = (ImageButton) successOverviewViewHolder.itemView.findViewById(R.id.booking_success_back_btn);
            // The click action is replaced on every bind, so a recycled header view never keeps a
            // handler from an earlier bind.
            VenueEventExtensionsKt.setOnClickAction(backButton, new BackButtonClickHandler(bookingSuccessListener));
            return;
        }
        // Items that are not header, ticketless or description items fall through to the parent
        // adapter's binding.
        if (!(adapterItem instanceof TicketlessOverviewItem)) {
            if (!(adapterItem instanceof DescriptionItem)) {
                super.onBindViewHolder(holder, position);
                return;
            } else {
                ((DescriptionViewHolder) holder).bindDescription((DescriptionItem) adapterItem);
                return;
            }
        }

        TicketlessViewHolder ticketlessViewHolder = (TicketlessViewHolder) holder;
        TicketlessOverviewItem ticketlessOverviewItem = (TicketlessOverviewItem) adapterItem;
        int view_type = TicketlessViewHolder.viewType;
        // Ticketless rows are bound with a null second argument.
        ticketlessViewHolder.bindTicketless(ticketlessOverviewItem, null);
    }

    @Override // app.event.model.item.ItemAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a valid EventDetailsSection ordinal; a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        EventDetailsSection eventDetailsSection = EventDetailsSection.values()[viewType];
        int ordinal = eventDetailsSection.ordinal();
        // Ordinal 1 builds the header holder, 2 the ticketless holder and 4 the description
        // holder; any other ordinal is created by the parent adapter.
        if (ordinal == 1) {
            // attachToRoot is false, as the message string also records, because RecyclerView
            // attaches item views itself.
            View view = UiHelpers.inflateChecked(parent, R.layout.booking_success_overview_layout, parent, false, "from(parent.context).inflate(BOOKING_SUCCESS_OVERVIEW_LAYOUT, parent, false)");

            return new SuccessOverviewViewHolder(view);
        }
        if (ordinal == 2) {
            View view = UiHelpers.inflateChecked(parent, R.layout.booking_success_ticketless_overview_layout, parent, false, "from(parent.context).inflate(BOOKING_SUCCESS_TICKETLESS_OVERVIEW_LAYOUT, parent, false)");

            return new TicketlessViewHolder(view);
        }
        if (ordinal != 4) {
            RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
            return viewHolder;
        }
        View view = UiHelpers.inflateChecked(parent, R.layout.booking_success_description, parent, false, "from(parent.context).inflate(BOOKING_SUCCESS_DESCRIPTION_LAYOUT, parent, false)");

        return new DescriptionViewHolder(view);
    }
}
