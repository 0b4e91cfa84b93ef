/*
 * Renders SpacerAdapterItem entries as an error row with a reload control. The reload callback
 * given at construction is wrapped in a ReloadClickAction, which each bind hands to
 * ReloadViewHolder.setReloadClickListener. A click then runs the callback with no arguments.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.feed.holders.ReloadViewHolder;
import app.ui.recycler.Renderer;
import app.events.items.SpacerAdapterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadableErrorDelegate implements Renderer {
    public final Class<SpacerAdapterItem> itemType;
    /**
     * Shared by every holder this delegate binds. It takes no arguments, so a click carries no
     * information about which row was clicked.
     */
    public final Function0<Unit> onReloadButtonClicked;

    public ReloadableErrorDelegate(Function0<Unit> onReloadButtonClicked) {
        Intrinsics.checkNotNullParameter(onReloadButtonClicked, "onReloadButtonClicked");
        this.onReloadButtonClicked = onReloadButtonClicked;
        this.itemType = SpacerAdapterItem.class;
    }

    @Override
    public Class<SpacerAdapterItem> getModelClass() {
        return this.itemType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ReloadViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.reloadable_error_state_viewholder_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        ReloadViewHolder reloadViewHolder = (ReloadViewHolder) viewHolder;
        SpacerAdapterItem spacerAdapterItem = (SpacerAdapterItem) item;
        Intrinsics.checkNotNullParameter(reloadViewHolder, "holder");
        Intrinsics.checkNotNullParameter(spacerAdapterItem, "item");
        // A new ReloadClickAction is created on every bind. It holds this delegate rather than the
        // item, so all rows trigger the same callback.
        reloadViewHolder.setReloadClickListener(new ReloadClickAction(this));
    }
}
