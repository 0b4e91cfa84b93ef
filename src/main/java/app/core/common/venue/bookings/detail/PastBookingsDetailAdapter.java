/*
 * Shows a booking's detail rows from a fixed list of DetailItem. Each item's type decides which
 * layout and holder onCreateViewHolder makes, and onBindViewHolder fills the view according to the
 * item's class. The contact row is wired to the listener once, when it is created, and has nothing
 * to bind. The list is held as given, so whoever changes it must notify the adapter.
 */
package app.core.common.venue.bookings.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.List;

import app.extensions.VenueEventExtensionsKt;
import app.venue.bookings.detail.BookingDetailListener;
import app.venue.bookings.detail.item.BookingDetailItem;
import app.venue.bookings.detail.item.BookingDetailViewHolder;
import app.venue.bookings.detail.item.CardItem;
import app.venue.bookings.detail.item.CardViewHolder;
import app.venue.bookings.detail.item.ContactClickHandler;
import app.venue.bookings.detail.item.DetailItem;
import app.venue.bookings.detail.item.DetailItemType;
import app.venue.bookings.detail.item.HeaderItem;
import app.venue.bookings.detail.item.HeaderViewHolder;
import app.venue.bookings.detail.item.TextBodyItem;
import app.venue.bookings.detail.item.TextBodyViewHolder;

/**
 * The rows of a booking's details: the event card, headers, label and value rows, the event's
 * description and the contact row. A row's view type is its DetailItemType's ordinal.
 */
public final class PastBookingsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and not copied; getItemCount and the bindings read it directly.
     */
    public final List<DetailItem> items;
    public final BookingDetailListener listener;

    public PastBookingsDetailAdapter(List<DetailItem> items, BookingDetailListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal, which onCreateViewHolder turns back into the type.
        return items.get(position).type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // values()[viewType] reverses ordinal(). An item whose type is CARD gives CARD's ordinal
        // here, and values() at that index gives CARD back.
        switch (DetailItemType.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_booking_detail_header, parent, false));
            case BOOKING_DETAIL:
                return new BookingDetailViewHolder(inflater.inflate(R.layout.item_booking_detail_row, parent, false));
            case TEXT_BODY:
                return new TextBodyViewHolder(inflater.inflate(R.layout.item_booking_detail_text, parent, false));
            case CARD:
                return new CardViewHolder(inflater.inflate(R.layout.item_booking_detail_card, parent, false));
            // Any other type gets the contact row.
            default:
                View contact = inflater.inflate(R.layout.item_booking_detail_contact, parent, false);
                // The listener is captured when the row is created, so the row keeps the listener
                // this adapter was built with.
                VenueEventExtensionsKt.setOnClickAction(contact.findViewById(R.id.button), new ContactClickHandler(listener));
                // RecyclerView.ViewHolder is abstract, so the contact view gets an empty anonymous
                // subclass.
                return new RecyclerView.ViewHolder(contact) { };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Items are matched by class, not by view type. Items of any other class, such as the
        // contact row, bind nothing.
        DetailItem item = items.get(position);
        View view = holder.itemView;
        // Views are looked up with findViewById on every bind, since the holder classes are not
        // used to cache them.
        if (item instanceof HeaderItem) {
            ((TextView) view.findViewById(R.id.header_text)).setText(((HeaderItem) item).headerText);
        } else if (item instanceof BookingDetailItem) {
            // Title on the left, the supporting string as its value.
            BookingDetailItem row = (BookingDetailItem) item;
            ((TextView) view.findViewById(R.id.title)).setText(row.title);
            ((TextView) view.findViewById(R.id.value)).setText(row.supportingString);
        } else if (item instanceof TextBodyItem) {
            ((TextView) view.findViewById(R.id.description)).setText(
                    OnboardingHousePreferencesViewController.DefaultImpls.toStyledText(((TextBodyItem) item).text, view.getContext()));
        } else if (item instanceof CardItem) {
            // The event card: house, event name, date and time, and the image.
            CardItem card = (CardItem) item;
            ((TextView) view.findViewById(R.id.house_name)).setText(card.houseName);
            ((TextView) view.findViewById(R.id.title)).setText(card.eventName);
            ((TextView) view.findViewById(R.id.date)).setText(card.dateAndTime);
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage((ImageView) view.findViewById(R.id.image), card.imageUrl, 0);
        }
    }
}
