/*
 * Renders a ShortcutCarouselItem as a nested RecyclerView of shortcuts. createViewHolder wraps the
 * inflated carousel layout in a ShortcutCarouselViewHolder. Each bind builds a new
 * ShortcutCarouselAdapter over the item's shortcut array and hands it the Shortcut callback given
 * at construction.
 */
package app.home.sections.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.home.ShortcutCarouselItem;
import app.ui.recycler.Renderer;
import app.home.sections.content.Shortcut;
import app.home.sections.content.ShortcutCarouselAdapter;
import app.home.sections.content.ShortcutCarouselViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutCarouselDelegate implements Renderer {

    /**
     * Invoked with the tapped Shortcut; the same callback instance goes to every adapter this
     * delegate creates.
     */
    public final Function1<Shortcut, Unit> listener;
    public final Class<ShortcutCarouselItem> modelClass;

    @Override
    public Class<ShortcutCarouselItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ShortcutCarouselViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, parent,
                R.layout.item_home_carousel));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder var1, Object item) {
        // The casts fail with ClassCastException on a mismatched holder or model, and a null
        // shortcuts array is rejected before any view is touched.
        ShortcutCarouselViewHolder holder = (ShortcutCarouselViewHolder) var1;
        ShortcutCarouselItem item1 = (ShortcutCarouselItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item1, "item");
        Shortcut[] shortcuts = item1.shortcuts;
        Function1<Shortcut, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(shortcuts, "shortcuts");
        RecyclerView view = (RecyclerView) holder.itemView.findViewById(R.id.recycler_view);
        ShortcutCarouselAdapter adapter = new ShortcutCarouselAdapter(shortcuts);
        // Setting the adapter on the view replaces any adapter left from an earlier bind, so a
        // recycled holder shows only the current item's shortcuts.
        adapter.listener = listener;
        view.setAdapter(adapter);
    }

    public ShortcutCarouselDelegate(Function1<? super Shortcut, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<Shortcut, Unit>) listener;
        this.modelClass = ShortcutCarouselItem.class;
    }
}
