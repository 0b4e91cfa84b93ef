/*
 * Renders a HouseNotesCarouselItem as a carousel of house notes inside a
 * TelmeLorCarouselViewHolder. Unlike the carousel delegates here that build a new adapter on each
 * bind, this one creates no adapter. It updates the click callback on the holder's adapter and
 * submits the item's notes to it.
 */
package app.home.sections.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterUtils;
import app.common.models.home.stories.HouseNotesCarouselItem;
import app.ui.recycler.Renderer;
import house.note.list.TelmeLorAdapter;
import house.note.list.TelmeLorCarouselViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Renders a HouseNotesCarouselItem by passing its zenteVo to the adapter the holder already
 * owns.
 */
public final class ZenteVoCarouselDelegate implements Renderer {

    /**
     * Has the same callback shape as TelmeLorDelegate's; it is copied onto the holder's adapter on
     * every bind.
     */
    public final Function3<String, Boolean, Integer, Unit> listener;
    public final Class<HouseNotesCarouselItem> modelClass;

    @Override
    public Class<HouseNotesCarouselItem> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new TelmeLorCarouselViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, parent,
                R.layout.item_home_house_notes_carousel));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder var1, Object item) {
        TelmeLorCarouselViewHolder holder = (TelmeLorCarouselViewHolder) var1;
        HouseNotesCarouselItem item1 = (HouseNotesCarouselItem) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item1, "item");
        Function3<String, Boolean, Integer, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(item1, "item");
        Intrinsics.checkNotNullParameter(listener, "onTelmeLorClicked");
        TelmeLorAdapter adapter = holder.adapter;
        // Throws NullPointerException if the holder has no adapter, before the callback is
        // assigned.
        Objects.requireNonNull(adapter);
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        // Assigned on every bind, so the adapter uses this delegate's callback whatever value it
        // held before.
        adapter.onTelmeLorClicked = listener;
        // The item's zenteVo list goes to the adapter through AdapterUtils; the holder and its
        // adapter stay the same across binds and only the content changes.
        AdapterUtils.submitItems$default(holder.adapter, item1.zenteVo, false, 2, null);
    }

    public ZenteVoCarouselDelegate(Function3<? super String, ? super Boolean, ? super Integer, Unit> onTelmeLorClicked) {
        Intrinsics.checkNotNullParameter(onTelmeLorClicked, "onTelmeLorClicked");
        this.listener = (Function3<String, Boolean, Integer, Unit>) onTelmeLorClicked;
        this.modelClass = HouseNotesCarouselItem.class;
    }
}
