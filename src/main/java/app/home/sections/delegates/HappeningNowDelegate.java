/*
 * Renders an EventListModel as a titled section that holds a horizontally scrolling event
 * carousel. createViewHolder wraps the inflated happening-now layout in a HappeningNowViewHolder.
 * bindViewHolder fills in the header and caption, then gives the inner RecyclerView a fresh
 * CarouselEventAdapter built from the model's events and the click callback supplied at
 * construction.
 */
package app.home.sections.delegates;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.models.home.events.EventListModel;
import app.ui.recycler.Renderer;
import app.common.ui.carousel.CarouselEventAdapter;
import app.home.sections.content.HappeningNowViewHolder;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HappeningNowDelegate implements Renderer {

    /**
     * Called with the clicked Event and its ImageView; every carousel adapter this delegate
     * creates shares this one callback.
     */
    public final Function2<Event, ImageView, Unit> listener;
    public final Class<EventListModel> modelClass;

    @Override
    public Class<EventListModel> getModelClass() {
        return modelClass;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HappeningNowViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, parent,
                R.layout.local_house_happening_now_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object modelClass) {
        // Both casts throw ClassCastException if another holder or model type reaches this method;
        // a null item passes the cast and is then rejected by the check below.
        final HappeningNowViewHolder var3 = (HappeningNowViewHolder) holder;
        EventListModel item = (EventListModel) modelClass;
        Intrinsics.checkNotNullParameter(var3, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Function2<Event, ImageView, Unit> listener = this.listener;
        Intrinsics.checkNotNullParameter(var3, "holder");
        Intrinsics.checkNotNullParameter(listener, "onClick");
        // A new adapter is built on every bind and also stored on the model, replacing any adapter
        // the item held from an earlier bind.
        CarouselEventAdapter carouselEventAdapter = new CarouselEventAdapter(item.events, listener);
        item.carouselEventAdapter = carouselEventAdapter;
        String headerText = item.headerText;
        String captionText = item.captionText;
        int layout = HappeningNowViewHolder.LAYOUT;
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(captionText, "captionText");
        Intrinsics.checkNotNullParameter(carouselEventAdapter, "carouselEventAdapter");
        ((TextView) var3.itemView.findViewById(R.id.happening_now_section_label)).setText(headerText);
        ((TextView) var3.itemView.findViewById(R.id.happening_now_section_caption)).setText(captionText);
        RecyclerView view = (RecyclerView) var3.itemView.findViewById(R.id.happening_now_gallery);
        view.setAdapter(carouselEventAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverse layout is off, so events run
        // left to right; the layout manager is also replaced on each bind.
        view.setLayoutManager(new LinearLayoutManager(var3.itemView.getContext(), 0, false));
        view.setNestedScrollingEnabled(true);
    }

    public HappeningNowDelegate(Function2<? super Event, ? super ImageView, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function2<Event, ImageView, Unit>) listener;
        this.modelClass = EventListModel.class;
    }
}
