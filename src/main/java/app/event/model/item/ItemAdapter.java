/*
 * A RecyclerView adapter over a fixed list of AdapterItem rows, where each row's view type is the
 * ordinal of its EventDetailsSection. onCreateViewHolder maps that ordinal back to a section.
 * GUEST_LIST gets the guest list layout with a GuestListViewHolder, and every other section gets
 * the attribute layout with an EventItemViewHolder. onBindViewHolder then binds by the item's
 * class rather than its section, so an item's class must match the holder its section creates.
 */
package app.event.model.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.book.success.EventGuestListItem;
import app.eventdetails.EventDetailsSection;
import app.explore.events.holders.EventItemViewHolder;
import app.explore.events.holders.GuestListViewHolder;

import com.weldalor.seven.R;

import java.util.List;

/**
 * Shows a fixed list of event rows by their section: attribute rows (e.g. the member's guests) and
 * the guest list. Subclasses add the sections of their own screens.
 */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The rows, in order. */
    protected final List<? extends AdapterItem> payload;

    /**
     * The list is stored as given, and every count and bind reads it directly.
     */
    public ItemAdapter(List<? extends AdapterItem> items) {
        this.payload = items;
    }

    public final List<? extends AdapterItem> getMAdapterItems() {
        return payload;
    }

    @Override
    public int getItemCount() {
        return payload.size();
    }

    /** The item's section ordinal. */
    @Override
    public int getItemViewType(int position) {
        // For example, an item in the GUEST_LIST section returns that constant's ordinal, which
        // onCreateViewHolder turns back into the section.
        return payload.get(position).adapterItemType.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (EventDetailsSection.values()[viewType] == EventDetailsSection.GUEST_LIST) {
            return new GuestListViewHolder(inflater.inflate(R.layout.event_details_guest_list_layout, parent, false));
        }
        return new EventItemViewHolder(inflater.inflate(R.layout.event_details_attribute_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = payload.get(position);
        // An item that is neither an EventGuestListItem nor an EventItem is left unbound.
        if (item instanceof EventGuestListItem) {
            ((GuestListViewHolder) holder).bindGuests((EventGuestListItem) item);
        } else if (item instanceof EventItem) {
            ((EventItemViewHolder) holder).bind((EventItem) item);
        }
    }
}
