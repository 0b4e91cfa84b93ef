/*
 * Holder for a room booking row whose layout the caller picks. It binds a RoomBookingAdapterItem
 * into views found by the same ids the event card uses, optionally in white text.
 */
package app.bookings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;

import app.extensions.VenueEventExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomBookingViewHolder extends RecyclerView.ViewHolder {

    public final boolean useWhiteText;

    public RoomBookingViewHolder(ViewGroup parent, @LayoutRes int layout, boolean useWhiteText) {
        // Any layout passed in must contain event_location_name, event_title_label,
        // event_date_and_time_label, event_booking_status and event_image, or bind fails on a null
        // view.
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        this.useWhiteText = useWhiteText;
    }

    public final void bind(RoomBookingAdapterItem item, Function1<? super RoomBookingAdapterItem, Unit> onClick) {
        // Creating a new listener on each bind keeps a recycled holder reporting its current item.
        // Note that the location view shows roomName and the title shows hotelName.
        itemView.setOnClickListener(new RoomBookingClickListener(onClick, item));
        ((HouseNameTextView) itemView.findViewById(R.id.event_location_name)).setText(item.roomName);
        ((TextView) itemView.findViewById(R.id.event_title_label)).setText(item.hotelName);
        ((TextView) itemView.findViewById(R.id.event_date_and_time_label)).setText(item.dateAndTime);
        ((TextView) itemView.findViewById(R.id.event_booking_status)).setText(item.statusLabel);
        ImageView imageView = itemView.findViewById(R.id.event_image);
        OnboardingHousePreferencesViewController.DefaultImpls.setImageUrl(imageView, item.imageUrl, 0, false, false, false, 30);
        // Colors are only applied here, and when the flag is false the layout's own colors remain.
        if (useWhiteText) {
            View itemView = this.itemView;
            ((HouseNameTextView) itemView.findViewById(R.id.event_location_name)).setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
            ((TextView) itemView.findViewById(R.id.event_date_and_time_label)).setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
            ((TextView) itemView.findViewById(R.id.event_title_label)).setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white));
        }
    }
}
