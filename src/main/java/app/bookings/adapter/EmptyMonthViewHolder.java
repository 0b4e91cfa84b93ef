/*
 * Holder for an empty-month row. It inflates item_bookings_empty_month without attaching it to the
 * parent, and no binding happens here.
 */
package app.bookings.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class EmptyMonthViewHolder extends RecyclerView.ViewHolder {
    public EmptyMonthViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_bookings_empty_month,
                parent,
                false
        ));
    }
}
