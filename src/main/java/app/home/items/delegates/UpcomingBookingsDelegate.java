/*
 * Fills the upcoming-bookings row of a list. Binding hands the item's bookings to the adapter
 * already attached to the row's carousel. It shows the see-all view only when the item's flag asks
 * for it. Booking taps and see-all taps both go to the one listener given at construction.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.notification.menu.model.BookingsAdapter;
import app.notification.menu.model.UpcomingBookingsContainerItem;
import app.notification.viewholder.BookingsCarouselViewHolder;
import app.notification.viewholder.SeeAllClickListener;

/**
 * Binds the menu's upcoming bookings to the carousel's adapter; a booking and "see all" (shown
 * when more bookings are to come than the carousel holds) go to the listener.
 */
public final class UpcomingBookingsDelegate extends f0.a.c.a<UpcomingBookingsContainerItem, BookingsCarouselViewHolder> {
    public final BookingClickListener listener;

    public UpcomingBookingsDelegate(BookingClickListener listener) {
        super(UpcomingBookingsContainerItem.class);
        // Kept for every bind, so rows made by this delegate all report to the same listener.
        this.listener = listener;
    }

    @Override
    public void c(UpcomingBookingsContainerItem item, BookingsCarouselViewHolder holder) {
        RecyclerView carousel = holder.itemView.findViewById(R.id.upcoming_bookings_carousel_rv);
        // The carousel must already carry a BookingsAdapter when binding runs; otherwise the cast
        // or the next line throws.
        BookingsAdapter adapter = (BookingsAdapter) carousel.getAdapter();
        // Set again on each bind, so a recycled row reports to this delegate's listener and not an
        // earlier one.
        adapter.listener = listener;
        adapter.setItems(item.items, true);
        View seeAll = holder.itemView.findViewById(R.id.see_all);
        // GONE rather than INVISIBLE, so the hidden see-all view takes no space in the row.
        seeAll.setVisibility(item.showSeeAllBtn ? View.VISIBLE : View.GONE);
        seeAll.setOnClickListener(new SeeAllClickListener(listener));
    }

    @Override
    public BookingsCarouselViewHolder e(View itemView) {
        return new BookingsCarouselViewHolder(itemView);
    }

    @Override
    public int f() {
        return R.layout.item_upcoming_bookings;
    }
}
