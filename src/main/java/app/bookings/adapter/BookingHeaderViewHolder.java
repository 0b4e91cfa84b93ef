/*
 * Holder for the bookings header row. It inflates item_bookings_header_text using the parent's
 * context.
 */
package app.bookings.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class BookingHeaderViewHolder extends RecyclerView.ViewHolder {
    public BookingHeaderViewHolder(ViewGroup parent) {
        // Passing false leaves the view unattached, because RecyclerView adds the row to the
        // parent itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookings_header_text, parent, false));
    }
}
