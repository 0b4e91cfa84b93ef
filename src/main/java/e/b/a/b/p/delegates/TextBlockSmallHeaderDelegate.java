/*
 * Renders DividerBookAdapterItem entries with the small text-block header layout inside a
 * LoadingViewHolder. Binding sets no view state, so the row shows the layout as created.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.feed.holders.LoadingViewHolder;
import app.ui.recycler.Renderer;
import app.events.items.DividerBookAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class TextBlockSmallHeaderDelegate implements Renderer {
    @Override
    public Class<DividerBookAdapterItem> getModelClass() {
        return DividerBookAdapterItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new LoadingViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.text_block_small_header));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The casts tie this delegate to LoadingViewHolder and DividerBookAdapterItem. Any other
        // pairing throws ClassCastException before the null checks run.
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
        DividerBookAdapterItem dividerBookAdapterItem = (DividerBookAdapterItem) item;
        Intrinsics.checkNotNullParameter(loadingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(dividerBookAdapterItem, "item");
        Intrinsics.checkNotNullParameter(dividerBookAdapterItem, "adapterItem");
    }
}
