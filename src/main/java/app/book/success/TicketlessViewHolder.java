/*
 * Holder for the ticketless booking overview row. bindTicketless loads the event image, shows the
 * date only when present, sets the event and venue names and wires the back button to the
 * listener.
 */
package app.book.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;

import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TicketlessViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public TicketlessViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Called from BookingSuccessAdapter for each TicketlessOverviewItem. The listener is not
     * null-checked here and may be null, in which case the back button does nothing.
     */
    public final void bindTicketless(TicketlessOverviewItem ticketlessOverviewItem, BookingSuccessListener bookingSuccessListener) {
        Intrinsics.checkNotNullParameter(ticketlessOverviewItem, "item");
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.event_image);
        Intrinsics.checkNotNullExpressionValue(imageView, "itemView.event_image");
        // The image URL is passed as stored, so a null URL reaches the loader unchanged.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, ticketlessOverviewItem.imageUrl, 0, false, false, false, 30);
        String str = ticketlessOverviewItem.dateAndTime;
        // A null date hides the label.
        if (str != null) {
            ((TextView) this.itemView.findViewById(R.id.event_date_and_time_label)).setText(str);
            ((TextView) this.itemView.findViewById(R.id.event_date_and_time_label)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) this.itemView.findViewById(R.id.event_date_and_time_label)).setVisibility(View.GONE);
        }
        ((TextView) this.itemView.findViewById(R.id.event_title_label)).setText(ticketlessOverviewItem.eventName);
        ((HouseNameTextView) this.itemView.findViewById(R.id.event_location_name)).setText(ticketlessOverviewItem.venueName);
        // A new TicketlessBackClickFunction is built on every bind with the listener given to this
        // call.
        ImageButton imageButton = (ImageButton) this.itemView.findViewById(R.id.booking_success_back_btn);
        Intrinsics.checkNotNullExpressionValue(imageButton, "itemView.booking_success_back_btn");
        VenueEventExtensionsKt.setOnClickAction(imageButton, new TicketlessBackClickFunction(bookingSuccessListener));
    }
}
