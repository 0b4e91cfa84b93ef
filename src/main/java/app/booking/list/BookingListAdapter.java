/*
 * Adapter that turns a list of booking adapter items into RecyclerView rows. Each item's type
 * ordinal becomes the view type, onCreateViewHolder maps that ordinal back to a BookingItemType
 * and builds the matching holder, and onBindViewHolder fills that holder from the item. Clicks go
 * through small Function objects that forward the clicked item to the one BookingListClickListener
 * given at construction. The item list lives in the AdapterUtils base class as items, so both the
 * view type and the binding for a position read from it.
 */
package app.booking.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.base.AdapterUtils;
import app.bookings.adapter.BasicViewHolder;
import app.bookings.adapter.BookingAdapterItem;
import app.bookings.adapter.BookingEmptyAdapterItem;
import app.bookings.adapter.BookingHeaderViewHolder;
import app.bookings.adapter.BookingItemType;
import app.bookings.adapter.CollapsibleMonthAdapterItem;
import app.bookings.adapter.CollapsibleMonthClickListener;
import app.bookings.adapter.CollapsibleMonthViewHolder;
import app.bookings.adapter.DateSubHeaderItem;
import app.bookings.adapter.EmptyMonthViewHolder;
import app.bookings.adapter.EventBookingAdapterItem;
import app.bookings.adapter.EventBookingViewHolder;
import app.bookings.adapter.HeaderTextItem;
import app.bookings.adapter.RoomBookingAdapterItem;
import app.bookings.adapter.RoomBookingViewHolder;
import app.bookings.adapter.SimpleViewHolder;
import app.bookings.adapter.TableBookingAdapterItem;
import app.bookings.adapter.TableBookingViewHolder;
import app.bookings.adapter.ViewClickAction;
import app.extensions.VenueEventExtensionsKt;
import app.feed.holders.ReloadViewHolder;
import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BookingListAdapter
        extends AdapterUtils<RecyclerView.ViewHolder, BookingAdapterItem>
{
    /**
     * Receives every row click this adapter forwards; each click callback reads this field when
     * the click happens, not when the row is bound.
     */
    public final BookingListClickListener listener;

    public BookingListAdapter(BookingListClickListener adapterListener)
    {
        super(null, 1);
        // Rejects a null listener at once with an exception naming adapterListener, rather than
        // failing later on the first click.
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");

        listener = adapterListener;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The enum ordinal is the view type. For an item whose itemType is the third enum constant
        // this returns 2, and onCreateViewHolder turns 2 back into that same constant through
        // values().
        return ((BookingAdapterItem) items.get(position)).itemType.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The holder was created for this position's view type, so each branch below casts it to
        // the holder class built for that item's type. An item whose class does not fit its
        // itemType fails the cast with ClassCastException. An item of a class not tested here
        // leaves the holder as it was.
        BookingAdapterItem item = (BookingAdapterItem) items.get(position);

        if (item instanceof DateSubHeaderItem)
        {
            BasicViewHolder viewHolder = (BasicViewHolder) holder;
            String date = ((DateSubHeaderItem) item).date;
            // The check is labelled formattedDate; a null date string throws here before the text
            // view is touched.
            Intrinsics.checkNotNullParameter(date, "formattedDate");
            ((TextView) viewHolder.itemView.findViewById(R.id.date_sub_header)).setText(date);
        }
        else if (item instanceof EventBookingAdapterItem)
        {
            EventBookingViewHolder viewHolder = (EventBookingViewHolder)holder;
            // The callback takes the item from the holder and passes it to onEventBookingClick; a
            // new callback object is made on every bind.
            viewHolder.bind((EventBookingAdapterItem) item, (Function1) new Function1()
            {
                @Override
                public Object invoke(Object p1)
                {
                    EventBookingAdapterItem it = (EventBookingAdapterItem) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onEventBookingClick(it);
                    return Unit.INSTANCE;
                }
            });
        }
        else if (item instanceof BookingEmptyAdapterItem)
        {
            SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
            BookingEmptyAdapterItem emptyItem = (BookingEmptyAdapterItem) item;
            // Click callback for the empty-state button; it takes no argument because the empty
            // row has no booking to report.
            Function0 onButtonClicked = new Function0()
            {
                @Override
                public Object invoke()
                {
                    listener.onEmptyActionClick();
                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullParameter(emptyItem, "item");
            Intrinsics.checkNotNullParameter(onButtonClicked, "onButtonClicked");
            ((TextView) viewHolder.itemView.findViewById(R.id.no_bookings_message)).setText(emptyItem.messageResId);
            // The button must exist in the row inflated from more_previous_empty; if it is
            // missing, the next check throws with the message itemView.button.
            Button button = (Button) viewHolder.itemView.findViewById(R.id.button);
            Intrinsics.checkNotNullExpressionValue(button, "itemView.button");
            // ViewClickAction wraps the no-argument callback so it can be set as the button's
            // click action.
            VenueEventExtensionsKt.setOnClickAction(button, new ViewClickAction(onButtonClicked));
        }
        else if (item instanceof CollapsibleMonthAdapterItem)
        {
            CollapsibleMonthViewHolder viewHolder = (CollapsibleMonthViewHolder) holder;
            CollapsibleMonthAdapterItem monthItem = (CollapsibleMonthAdapterItem) item;
            // Forwards a month header click, together with the header item, to
            // onCollapsibleMonthClick.
            Function1 onClick = new Function1()
            {
                @Override
                public Object invoke(Object p1)
                {
                    CollapsibleMonthAdapterItem it = (CollapsibleMonthAdapterItem) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onCollapsibleMonthClick(it);
                    return Unit.INSTANCE;
                }
            };
            Intrinsics.checkNotNullParameter(monthItem, "item");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            ((TextView) viewHolder.itemView.findViewById(R.id.date_sub_header)).setText(monthItem.label);
            ((ImageView) viewHolder.itemView.findViewById(R.id.dropdown_arrow))
                    .setRotation(monthItem.collapsed ? 0.0F : 180.0F);
            // The lines above set the arrow's rotation in both cases, 0 degrees for a collapsed
            // month and 180 for an expanded one, so a recycled row never keeps an old angle. This
            // listener makes the whole row clickable and hands the month item to onClick.
            viewHolder.itemView.setOnClickListener(new CollapsibleMonthClickListener(onClick, monthItem));
        }
        else if (item instanceof RoomBookingAdapterItem)
        {
            RoomBookingViewHolder viewHolder = (RoomBookingViewHolder) holder;
            // Room bookings follow the same pattern as event bookings and report through
            // onRoomBookingClick.
            viewHolder.bind((RoomBookingAdapterItem) item, (Function1) new Function1()
            {
                @Override
                public Object invoke(Object p1)
                {
                    RoomBookingAdapterItem it = (RoomBookingAdapterItem) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onRoomBookingClick(it);
                    return Unit.INSTANCE;
                }
            });
        }
        else if (item instanceof HeaderTextItem)
        {
            BookingHeaderViewHolder viewHolder = (BookingHeaderViewHolder) holder;
            HeaderTextItem headerItem = (HeaderTextItem) item;
            // Header rows only show text and get no click handler.
            Intrinsics.checkNotNullParameter(headerItem, "item");
            ((TextView) viewHolder.itemView.findViewById(R.id.header_text)).setText(headerItem.text);
        }
        else if (item instanceof TableBookingAdapterItem)
        {
            TableBookingViewHolder viewHolder = (TableBookingViewHolder) holder;
            // Table bookings report through onTableBookingClick.
            viewHolder.bind((TableBookingAdapterItem) item, (Function1) new Function1()
            {
                @Override
                public Object invoke(Object p1)
                {
                    TableBookingAdapterItem it = (TableBookingAdapterItem) p1;
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onTableBookingClick(it);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        RecyclerView.ViewHolder viewHolder = null;

        // viewType is the ordinal produced by getItemViewType; a value outside the enum's range
        // throws ArrayIndexOutOfBoundsException here.
        switch (((BookingItemType[]) BookingItemType.values())[viewType])
        {
            case HEADER:
                viewHolder = new BookingHeaderViewHolder(parent);
                break;

            case DATE_HEADER:
                // The row is inflated with attachToRoot false because RecyclerView adds the row to
                // the parent itself; the last argument is the text inflateChecked is given to
                // describe the call.
                View dateView = UiHelpers.inflateChecked(parent, R.layout.more_previous_bookings_date, parent, false, "from(parent.context).inflate(MORE_PREVIOUS_BOOKINGS_DATE, parent, false)");
                viewHolder = new BasicViewHolder(dateView);
                break;

            case COLLAPSIBLE_MONTH:
                viewHolder = new CollapsibleMonthViewHolder(parent);
                break;

            case EVENT_BOOKING:
                // Event rows and room rows share the item_booking_list_item layout.
                EventBookingViewHolder eventViewHolder = new EventBookingViewHolder(UiHelpers
                        .inflateChecked(parent, R.layout.item_booking_list_item, parent, false, "from(parent.context).inflate(LIST_EVENT_LAYOUT, parent, false)"), false, 2);
                viewHolder = eventViewHolder;
                break;

            case ROOM_BOOKING:
                viewHolder = new RoomBookingViewHolder(parent, R.layout.item_booking_list_item, false);
                break;

            case TABLE_BOOKING:
                viewHolder = new TableBookingViewHolder(parent, false);
                break;

            case EMPTY:
                View emptyView = UiHelpers.inflateChecked(parent, R.layout.more_previous_empty, parent, false, "from(parent.context).inflate(MORE_PAST_BOOKING_EMPTY, parent, false)");
                viewHolder = new SimpleViewHolder(emptyView);
                break;

            case EMPTY_MONTH:
                viewHolder = new EmptyMonthViewHolder(parent);
                break;

            case ERROR:
                View errorView = UiHelpers.inflateChecked(parent, R.layout.more_past_bookings_reloadable_error_state, parent, false, "from(parent.context).inflate(MORE_PAST_BOOKINGS_ERROR_STATE, parent, false)");
                viewHolder = new ReloadViewHolder(errorView);
                break;

            default:
                // Reachable only if BookingItemType gains a constant that has no case here.
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Every case either assigns a holder or throws, so the result is never null.
        return viewHolder;
    }
}
