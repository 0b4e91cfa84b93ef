/*
 * Holder for a collapsible month row. It inflates item_past_bookings_collabsible_month without
 * attaching it to the parent and does no binding itself.
 */
package app.bookings.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class CollapsibleMonthViewHolder extends RecyclerView.ViewHolder {
    public CollapsibleMonthViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_past_bookings_collabsible_month,
                parent,
                false
        ));
    }
}
