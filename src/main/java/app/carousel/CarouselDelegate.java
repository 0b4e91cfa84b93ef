/*
 * Renders a whole carousel row in an outer recycler list: it reports the provider model class it
 * handles, inflates component_carousel for each new row, and on bind hands the provider's items to
 * that row's inner CarouselAdapter. The click callback goes to every CarouselViewHolder this
 * delegate creates and from there to its adapter, so all rows of one delegate share one callback.
 */
package app.carousel;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import app.ui.recycler.Renderer;

public class CarouselDelegate<C extends CarouselItemsProvider<T>, T extends CarouselItem> implements Renderer {
    /**
     * Returned by getModelClass as the model class this delegate handles.
     */
    public final Class<C> type;
    public final Function3<T, ImageView, Integer, Unit> onItemClicked;

    public CarouselDelegate(Class<C> type,
                            Function3<? super T, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(onItemClicked, "onItemClicked");
        this.type = type;
        this.onItemClicked = (Function3<T, ImageView, Integer, Unit>) onItemClicked;
    }

    @Override
    public Class<C> getModelClass() {
        return this.type;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The inner adapter and layout manager are built here, once per holder, not on each bind.
        return new CarouselViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, parent,
                R.layout.component_carousel), onItemClicked);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        CarouselItemsProvider provider = (CarouselItemsProvider) item;
        Intrinsics.checkParameterIsNotNull(carouselViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(provider, "item");
        Intrinsics.checkParameterIsNotNull(provider, "item");

        // Binding only swaps the inner adapter's list and notifies it. The layout manager and
        // adapter wiring stay as set when the holder was created.
        CarouselAdapter adapter = carouselViewHolder.adapter;
        // A null list fails the check below before the adapter is touched.
        List list = provider.getItems();
        Objects.requireNonNull(adapter);
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        adapter.items = list;
        // A full refresh because the old and new lists are not compared; a recycled row that
        // showed another provider is redrawn completely.
        adapter.notifyDataSetChanged();
    }
}
