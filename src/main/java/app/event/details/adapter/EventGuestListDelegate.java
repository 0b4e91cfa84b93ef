/*
 * Renders guest-list rows by inflating the guest-list layout into a GuestListViewHolder. Binding
 * hands the whole EventGuestListItem to the holder's bindGuests, which sets up the views.
 */
package app.event.details.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.book.success.EventGuestListItem;
import app.explore.events.holders.GuestListViewHolder;
import app.ui.recycler.Renderer;

public final class EventGuestListDelegate implements Renderer {
    @Override
    public Class<EventGuestListItem> getModelClass() {
        return EventGuestListItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new GuestListViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.event_details_guest_list_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        // Both casts assume the adapter sends this renderer only its own holder type and items of
        // the class from getModelClass; anything else throws ClassCastException.
        GuestListViewHolder guestListViewHolder = (GuestListViewHolder) holder;
        EventGuestListItem eventGuestListItem = (EventGuestListItem) obj;
        guestListViewHolder.bindGuests(eventGuestListItem);
    }
}
