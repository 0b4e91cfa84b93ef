/*
 * Holder for an event booking card built on EventCardViewHolder. It supplies each card view
 * through an id lookup and fills the card from an EventBookingAdapterItem. bind hands the
 * booking's event to the inherited bindEventDetails first. It then sets the date label and
 * location name from the item's strings, so those win over anything set before. Next it wires the
 * click, shows or hides the status, and last recolors the text when useWhiteText is set.
 */
package app.bookings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.HouseNameTextView;
import com.weldalor.seven.common.views.StatusView;
import com.weldalor.seven.network.core.models.Event;

import e.b.a.b.p.viewholders.EventCardViewHolder;
import app.extensions.VenueEventExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventBookingViewHolder extends EventCardViewHolder {
    public final boolean useWhiteText;

    // Bit 2 of the mask makes useWhiteText fall back to false.
    public EventBookingViewHolder(View itemView, boolean useWhiteText, int mask) {
        super(itemView);
        // For example, mask 3 has the 2 bit set, so useWhiteText becomes false, while mask 1 keeps
        // the value passed in.
        this.useWhiteText = (mask & 2) != 0 ? false : useWhiteText;
    }

    public EventBookingViewHolder(View itemView, boolean useWhiteText) {
        super(itemView);
        this.useWhiteText = useWhiteText;
    }

    /**
     * Each of these getters runs findViewById on every call, with no caching.
     */
    @Override
    public TextView getBookingStatusView() {
        return (TextView) itemView.findViewById(R.id.event_booking_status);
    }

    @Override
    public TextView getDateTimeLabel() {
        return (TextView) itemView.findViewById(R.id.event_date_and_time_label);
    }

    @Override
    public ImageView getImageView() {
        return (ImageView) itemView.findViewById(R.id.event_image);
    }

    @Override
    public TextView getTitleLabel() {
        return (TextView) itemView.findViewById(R.id.event_title_label);
    }

    @Override
    public StatusView getStatusView() {
        return (StatusView) itemView.findViewById(R.id.event_status);
    }

    @Override
    public HouseNameTextView getLocationView() {
        return (HouseNameTextView) itemView.findViewById(R.id.event_location_name);
    }

    public final void bind(EventBookingAdapterItem item, Function1<? super EventBookingAdapterItem, Unit> onItemClicked) {
        Event event = item.eventBooking.getEvent();
        // A booking without an event gets an empty Event, so bindEventDetails is never handed
        // null.
        bindEventDetails(event == null ? new Event() : event, null, null);
        getDateTimeLabel().setText(item.dateAndTime);
        ((HouseNameTextView) this.itemView.findViewById(R.id.event_location_name)).setText(item.houseName);
        View itemView = this.itemView;
        // The click reports the whole adapter item, not just the event, through EventClickAction.
        VenueEventExtensionsKt.setOnClickAction(itemView, new EventClickAction(onItemClicked, item));
        // INVISIBLE, rather than GONE, keeps the status view's space, so cards with and without a
        // status share one layout.
        getBookingStatusView().setVisibility(item.includeStatus ? View.VISIBLE : View.INVISIBLE);
        // useWhiteText is final, so one holder always makes the same choice. When the flag is
        // false, the layout's own colors are left untouched.
        if (useWhiteText) {
            View view = this.itemView;
            ((TextView) view.findViewById(R.id.event_title_label))
                    .setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white));
            ((TextView) view.findViewById(R.id.event_date_and_time_label))
                    .setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
            ((HouseNameTextView) view.findViewById(R.id.event_location_name))
                    .setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
        }
    }
}
