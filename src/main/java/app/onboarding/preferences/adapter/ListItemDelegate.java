/*
 * Renders a ColorItem as one tappable text row. createViewHolder inflates the list-item layout
 * into a SpacerViewHolder. bindViewHolder fills the title and wires the click on every bind, so
 * the holder keeps no item state of its own.
 */
package app.onboarding.preferences.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.action.ColorItem;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import app.ui.viewholder.ActionClickListener;
import app.ui.viewholder.SpacerViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDelegate implements Renderer<ColorItem, RecyclerView.ViewHolder> {

    public final Function1<ColorItem, Unit> onClick;

    /**
     * Stored once and shared by every row this delegate binds; each row's listener pairs it with
     * that row's own item.
     */
    public ListItemDelegate(Function1<? super ColorItem, Unit> onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<ColorItem, Unit>) onClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new SpacerViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent, R.layout.view_holder_list_item));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull ColorItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The title's text comes from item.getViewType(), and its color comes from the item's
        // color attribute, resolved with the context taken from the holder.
        VenueEventExtensionsKt.setTextResAndColor((TextView) holder.itemView.findViewById(R.id.title), item.getViewType(), OnboardingHousePreferencesViewController.DefaultImpls.resolveColorAttr(VenueEventExtensionsKt.getItemContext(holder), item.getColorAttr()));
        // The listener is replaced on each bind, so a recycled row reports the item it shows now,
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(new ActionClickListener(onClick, item));
    }

    @NonNull
    @Override
    public Class<ColorItem> getModelClass() {
        return ColorItem.class;
    }
}
