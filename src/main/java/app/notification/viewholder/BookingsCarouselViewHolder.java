/*
 * Holder for a row that contains its own nested RecyclerView, a bookings carousel wired up
 * entirely in the constructor.
 */
package app.notification.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PeekingLinearLayoutManager;

import app.base.RecyclerViewDataObserver;
import app.notification.menu.model.BookingsAdapter;

import java.lang.ref.WeakReference;

public final class BookingsCarouselViewHolder extends RecyclerView.ViewHolder {

    public BookingsCarouselViewHolder(View view) {
        super(view);

        RecyclerView recyclerView = itemView.findViewById(R.id.upcoming_bookings_carousel_rv);
        BookingsAdapter adapter = new BookingsAdapter();
        // The observer gets only a weak reference, so it does not keep the RecyclerView reachable;
        // the holder keeps no field for the adapter, which is reached later through the
        // RecyclerView.
        adapter.registerAdapterDataObserver(new RecyclerViewDataObserver(new WeakReference<>(recyclerView)));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new PeekingLinearLayoutManager(recyclerView.getContext(), 0, false));
    }
}
