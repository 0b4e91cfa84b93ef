/*
 * Renders FeatureEventItem entries as feature event cards. createViewHolder wraps the view
 * returned for the feature card layout in a SquareImageViewHolder. bindViewHolder passes each item
 * and the shared click callback to EventCardViewHolder.bind, which fills in the card.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.ui.recycler.Renderer;
import app.events.items.EventItemInfo;
import app.events.items.FeatureEventItem;
import e.b.a.b.p.viewholders.EventCardViewHolder;
import e.b.a.b.p.viewholders.SquareImageViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EventCardDelegate implements Renderer {
    public final Class<FeatureEventItem> itemType;
    /**
     * Set once in the constructor and handed to every bound card. Each card calls it with the item
     * info, its image view and its adapter position.
     */
    public final Function3<EventItemInfo, ImageView, Integer, Unit> onItemClicked;

    public EventCardDelegate(Function3<? super EventItemInfo, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // Narrowing the wildcard types is sound here because the callback only receives these
        // values.
        this.onItemClicked = (Function3<EventItemInfo, ImageView, Integer, Unit>) onItemClicked;
        this.itemType = FeatureEventItem.class;
    }

    @Override
    public Class<FeatureEventItem> getModelClass() {
        return this.itemType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SquareImageViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.feature_event_card));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Both casts tie this delegate to SquareImageViewHolder and FeatureEventItem. Any other
        // pairing throws ClassCastException before the null checks run.
        EventCardViewHolder eventCardViewHolder = (SquareImageViewHolder) viewHolder;
        FeatureEventItem featureEventItem = (FeatureEventItem) item;
        Intrinsics.checkNotNullParameter(eventCardViewHolder, "holder");
        Intrinsics.checkNotNullParameter(featureEventItem, "item");
        eventCardViewHolder.bind(featureEventItem, this.onItemClicked);
    }
}
