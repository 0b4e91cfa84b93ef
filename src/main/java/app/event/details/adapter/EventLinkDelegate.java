/*
 * Renders an external-link row: the item's description goes into a text view, and the CTA button
 * gets a click handler that pairs the constructor's callback with the bound item. The model class
 * is fixed to EventExternalLinkAdapterItem, and one callback instance is shared by every row this
 * renderer binds.
 */
package app.event.details.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.explore.events.holders.BasicViewHolder;
import app.explore.events.holders.TextClickHandler;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import event.externallink.EventExternalLinkAdapterItem;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventLinkDelegate implements Renderer {
    public final Function1<String, Unit> onItemClicked;
    public final Class<EventExternalLinkAdapterItem> modelClass;

    public EventLinkDelegate(Function1<? super String, Unit> onItemClicked) {
        this.onItemClicked = (Function1<String, Unit>) onItemClicked;
        modelClass = EventExternalLinkAdapterItem.class;
    }

    @Override
    public Class<EventExternalLinkAdapterItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new BasicViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent,
                R.layout.event_description_link_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        RecyclerView.ViewHolder holder = (BasicViewHolder) viewHolder;
        EventExternalLinkAdapterItem item = (EventExternalLinkAdapterItem) model;
        Function1<String, Unit> onItemClicked = this.onItemClicked;
        ((TextView) holder.itemView.findViewById(R.id.description)).setText(item.description);
        Button button = (Button) holder.itemView.findViewById(R.id.CTA);
        // A new TextClickHandler is built on each bind, so the button carries the item currently
        // bound to this holder rather than one from an earlier bind.
        VenueEventExtensionsKt.setClickListener(button, new TextClickHandler(onItemClicked, item));
    }
}
