/*
 * Shows a mixed list of room, table and event bookings in a RecyclerView. Each item's class is
 * mapped to a view type, a matching view holder is built for that type, and the holder is bound
 * with a click handler. Each handler is an inner Function1 that sends the clicked item to the
 * adapter's listener field, so clicks are dropped while that field is null. The type chosen in
 * getItemViewType must agree with the holder cast in onBindViewHolder for the same position.
 */
package app.notification.menu.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterUtils;
import app.base.ListItem;
import app.bookings.adapter.EventBookingAdapterItem;
import app.bookings.adapter.EventBookingViewHolder;
import app.bookings.adapter.RoomBookingAdapterItem;
import app.bookings.adapter.RoomBookingViewHolder;
import app.bookings.adapter.TableBookingAdapterItem;
import app.bookings.adapter.TableBookingViewHolder;
import app.home.items.delegates.BookingClickListener;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingsAdapter extends AdapterUtils<RecyclerView.ViewHolder, ListItem> {
    /**
     * The handlers read this field only when a click happens, not when a row is bound, so
     * replacing it also changes what rows already on screen report.
     */
    public BookingClickListener listener;

    public BookingsAdapter() {
        super(null, 1);
    }

    @Override
    public int getItemViewType(int position) {
        ListItem listItem = this.items.get(position);
        // 111: room booking, 333: table booking, 222: everything else (event booking)
        return listItem instanceof RoomBookingAdapterItem ? 111 : listItem instanceof TableBookingAdapterItem ? 333 : 222;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "p0");
        ListItem listItem = this.items.get(position);
        // Binding checks the item's class again. An item of none of the three booking classes gets
        // type 222 but matches no branch here, so the holder keeps its earlier content.
        if (listItem instanceof RoomBookingAdapterItem) {
            ((RoomBookingViewHolder) holder).bind((RoomBookingAdapterItem) listItem, new RoomBookingClickHandler());
        } else if (listItem instanceof EventBookingAdapterItem) {
            ((EventBookingViewHolder) holder).bind((EventBookingAdapterItem) listItem, new EventBookingClickHandler());
        } else if (listItem instanceof TableBookingAdapterItem) {
            ((TableBookingViewHolder) holder).bind((TableBookingAdapterItem) listItem, new TableBookingClickHandler());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // For example, a TableBookingAdapterItem gets type 333 and a TableBookingViewHolder. Type
        // 111 builds a room holder on the small event card layout. Any other value, including 222,
        // inflates that same layout for an EventBookingViewHolder. All three holders receive true
        // as their last argument.
        if (viewType == 111) {
            holder = new RoomBookingViewHolder(viewGroup, R.layout.list_view_event_card_small, true);
        } else if (viewType != 333) {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_view_event_card_small, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            holder = new EventBookingViewHolder(itemView, true);
        } else {
            holder = new TableBookingViewHolder(viewGroup, true);
        }
        return holder;
    }

    /**
     * Receives the clicked event item from EventBookingViewHolder and passes the whole item to
     * onEventBookingClick.
     */
    public final class EventBookingClickHandler extends Lambda implements Function1 {
        public EventBookingClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The cast throws ClassCastException if the handler is invoked with anything other
            // than an event booking item.
            EventBookingAdapterItem eventBookingAdapterItem = (EventBookingAdapterItem) obj;
            Intrinsics.checkNotNullParameter(eventBookingAdapterItem, "it");
            BookingClickListener bookingClickListener = BookingsAdapter.this.listener;
            if (bookingClickListener != null) {
                bookingClickListener.onEventBookingClick(eventBookingAdapterItem);
            }
            // The handler returns Unit because a Kotlin function type must return a value.
            return Unit.INSTANCE;
        }
    }

    public final class RoomBookingClickHandler extends Lambda implements Function1 {
        public RoomBookingClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            RoomBookingAdapterItem roomBookingAdapterItem = (RoomBookingAdapterItem) obj;
            Intrinsics.checkNotNullParameter(roomBookingAdapterItem, "it");
            BookingClickListener bookingClickListener = BookingsAdapter.this.listener;
            if (bookingClickListener != null) {
                // Only the roomBooking inside the item is passed, while the event and table
                // handlers pass the whole adapter item.
                bookingClickListener.onRoomBookingClick(roomBookingAdapterItem.roomBooking);
            }
            return Unit.INSTANCE;
        }
    }

    public final class TableBookingClickHandler extends Lambda implements Function1 {
        public TableBookingClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            TableBookingAdapterItem tableBookingAdapterItem = (TableBookingAdapterItem) obj;
            Intrinsics.checkNotNullParameter(tableBookingAdapterItem, "it");
            BookingClickListener bookingClickListener = BookingsAdapter.this.listener;
            if (bookingClickListener != null) {
                // The whole table item is passed, and the click is skipped while no listener is
                // set.
                bookingClickListener.onTableBookingClick(tableBookingAdapterItem);
            }
            return Unit.INSTANCE;
        }
    }
}
