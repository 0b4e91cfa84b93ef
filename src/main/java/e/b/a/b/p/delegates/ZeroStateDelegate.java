/*
 * Renders the empty-result row for ZeroStateAdapterItem entries. createViewHolder wraps the
 * zero-state layout in a PlaceholderViewHolder. bindViewHolder writes the item's title and
 * supporting string resources into the two text views of that layout.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.feed.holders.PlaceholderViewHolder;
import app.ui.recycler.Renderer;
import app.events.items.ZeroStateAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroStateDelegate implements Renderer {
    @Override
    public Class<ZeroStateAdapterItem> getModelClass() {
        return ZeroStateAdapterItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new PlaceholderViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.filter_zero_state_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Views are looked up with findViewById on every bind. The layout must contain R.id.title
        // and R.id.supporting as TextViews; otherwise the cast fails or setText is called on null.
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) viewHolder;
        ZeroStateAdapterItem zeroStateAdapterItem = (ZeroStateAdapterItem) item;
        Intrinsics.checkNotNullParameter(placeholderViewHolder, "holder");
        Intrinsics.checkNotNullParameter(zeroStateAdapterItem, "item");
        Intrinsics.checkNotNullParameter(zeroStateAdapterItem, "adapterItem");
        // Both ids go to TextView.setText(int), so each must be a valid string resource id. An
        // invalid id makes the lookup throw Resources.NotFoundException.
        int titleRes = zeroStateAdapterItem.titleRes;
        ((TextView) placeholderViewHolder.itemView.findViewById(R.id.title)).setText(titleRes);
        int supportingRes = zeroStateAdapterItem.supportingRes;
        ((TextView) placeholderViewHolder.itemView.findViewById(R.id.supporting)).setText(supportingRes);
    }
}
