/*
 * Supplies the loading row for SingletonAdapterItem entries. It builds a BasicViewHolder over the
 * list loading layout and binds nothing item-specific.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.feed.holders.BasicViewHolder;
import app.ui.recycler.Renderer;
import app.events.items.SingletonAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDelegate implements Renderer {
    @Override
    public Class<SingletonAdapterItem> getModelClass() {
        return SingletonAdapterItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new BasicViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.component_list_loading));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Binding only casts and null-checks its arguments and sets no view state. The row keeps
        // whatever the layout shows, and a recycled holder needs no reset.
        BasicViewHolder basicViewHolder = (BasicViewHolder) viewHolder;
        SingletonAdapterItem singletonAdapterItem = (SingletonAdapterItem) item;
        Intrinsics.checkNotNullParameter(basicViewHolder, "holder");
        Intrinsics.checkNotNullParameter(singletonAdapterItem, "item");
    }
}
