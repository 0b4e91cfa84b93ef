/*
 * Renders event attribute rows in a RecyclerView: it reports the model class given at
 * construction, inflates the attribute layout into an EventItemViewHolder, and passes each model
 * to that holder's bind method.
 */
package app.event.details.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.event.model.item.EventItem;
import app.explore.events.holders.EventItemViewHolder;
import app.ui.recycler.Renderer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class EventAttributeDelegate<T extends EventItem> implements Renderer {
    public final Class<T> type;

    public EventAttributeDelegate(Class<T> type) {
        this.type = type;
    }

    @Override
    public Class<T> getModelClass() {
        return type;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new EventItemViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent,
                R.layout.event_details_attribute_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object model) {
        // Both casts assume the holder came from createViewHolder above and that the model is an
        // EventItem; any other pair throws ClassCastException.
        EventItemViewHolder holder = (EventItemViewHolder) viewHolder;
        EventItem item = (EventItem) model;
        holder.bind(item);
    }
}
