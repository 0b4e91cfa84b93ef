/*
 * Shows perk cards in a RecyclerView, building on AdapterUtils, which holds the items list.
 * onCreateViewHolder inflates one card layout and wraps it in a PerkViewHolder that attaches its
 * own click listener. onBindViewHolder fills the card's title, image, city tag and summary from
 * the PerkItem at that position. Clicks go through PerkClickListener to the onItemClick field,
 * which callers may replace and which does nothing by default.
 */
package app.discover.perks2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.SquareImageView;

import app.base.AdapterUtils;
import app.base.ListItem;
import app.ui.content.perks.PerkItem;
import app.extensions.VenueEventExtensionsKt;
import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PerksAdapter extends AdapterUtils {
    /**
     * Receives a perk's id, title and link on each card tap; it is read when the click happens, so
     * replacing it also affects holders already created.
     */
    public Function3<? super String, ? super String, ? super String, Unit> onItemClick;

    public PerksAdapter() {
        super(null, 1);
        this.onItemClick = PerksAdapter$onItemClick$1.INSTANCE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String str = "holder";
        Intrinsics.checkParameterIsNotNull(viewHolder, str);
        PerkViewHolder perkViewHolder = (PerkViewHolder) viewHolder;
        // Every item in the list must be a PerkItem, or this cast throws a ClassCastException.
        PerkItem perkItem = (PerkItem) ((ListItem) this.items.get(i));
        Intrinsics.checkParameterIsNotNull(perkItem, "item");
        TextView textView = (TextView) perkViewHolder.itemView.findViewById(R.id.title);
        textView.setText(perkItem.title);
        View view = perkViewHolder.itemView;
        String str2 = "itemView.image";
        SquareImageView squareImageView = (SquareImageView) view.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(squareImageView, str2);
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(squareImageView, perkItem.imageUrl, 0, false, false, false, 30);
        TextView textView2 = (TextView) perkViewHolder.itemView.findViewById(R.id.city_tag);
        Context itemContext = VenueEventExtensionsKt.getItemContext(perkViewHolder);
        // The city label is built from the item together with the context of the card view.
        textView2.setText(OnboardingHousePreferencesViewController.DefaultImpls.getCityLabel(perkItem, itemContext));
        TextView textView3 = (TextView) perkViewHolder.itemView.findViewById(R.id.summary);
        textView3.setText(perkItem.summary);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored, so every row uses the same card layout.
        View inflateView = UiHelpers.inflateView(viewGroup, "parent", R.layout.view_discover_perks_item, viewGroup, false);
        String str2 = "itemView";
        Intrinsics.checkExpressionValueIsNotNull(inflateView, str2);
        return new PerkViewHolder(inflateView);
    }

    public final class PerkViewHolder extends RecyclerView.ViewHolder {
        public PerkViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            // One listener is made per holder, once; it looks up the holder's position on each
            // click, so it stays correct after the holder is rebound to other items.
            view.setOnClickListener(new PerkClickListener(PerksAdapter.this, this));
        }
    }
}
