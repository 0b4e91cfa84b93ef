/*
 * Holder for a table booking row inflated from item_table_booking. It binds a
 * TableBookingAdapterItem's image, title, date, house name and click callback, with optional white
 * text.
 */
package app.bookings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.HouseNameTextView;

import app.extensions.VenueEventExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TableBookingViewHolder extends RecyclerView.ViewHolder {

    public final boolean useWhiteText;

    public TableBookingViewHolder(ViewGroup parent, boolean useWhiteText) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table_booking, parent, false));
        this.useWhiteText = useWhiteText;
    }

    public final void bind(TableBookingAdapterItem item, Function1<? super TableBookingAdapterItem, Unit> onClick) {
        View itemView = this.itemView;
        // The listener is replaced on every bind, so clicks on a recycled row report its current
        // item.
        itemView.setOnClickListener(new TableBookingClickListener(onClick, item));
        ImageView image = itemView.findViewById(R.id.event_image);
        OnboardingHousePreferencesViewController.DefaultImpls.setImageUrl(image, item.imageUrl, 0, false, false, false, 30);
        ((TextView) itemView.findViewById(R.id.event_title_label)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.event_date_and_time_label)).setText(item.dateAndTime);
        // Kept in a local so the white-text branch can recolor it without a second lookup.
        HouseNameTextView location = itemView.findViewById(R.id.event_location_name);
        location.setText(item.houseName);
        // Unlike the room holder, this holder sets no status label. Colors are only applied, so
        // the layout's defaults stay when the flag is false.
        if (useWhiteText) {
            location.setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
            ((TextView) itemView.findViewById(R.id.event_date_and_time_label)).setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white56));
            ((TextView) itemView.findViewById(R.id.event_title_label)).setTextColor(VenueEventExtensionsKt.getItemColor(this, R.color.white));
        }
    }
}
