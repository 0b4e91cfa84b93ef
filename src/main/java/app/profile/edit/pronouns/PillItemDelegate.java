/*
 * Renders PronounsViewModel.PronounItem rows in a RecyclerView. createViewHolder inflates a pill
 * layout. bindViewHolder sets the pill's label and activated state from the item and installs a
 * PillClickHandler, which reports taps through onSelected. getModelClass returns the item type the
 * delegate is declared for. No selection state is held here; the pill's look comes entirely from
 * the item passed to each bind.
 */
package app.profile.edit.pronouns;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.core.recycler.ItemViewHolder;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;
import app.ui.util2.UiHelpers;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PillView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PillItemDelegate implements Renderer<PronounsViewModel.PronounItem, RecyclerView.ViewHolder> {

    /**
     * Invoked with the tapped item. The delegate itself never changes selection, so the owner must
     * update the items and rebind for the pill's look to change.
     */
    public final Function1<PronounsViewModel.PronounItem, Unit> onSelected;

    public PillItemDelegate(Function1<? super PronounsViewModel.PronounItem, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        this.onSelected = (Function1<PronounsViewModel.PronounItem, Unit>) onSelected;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Wraps the inflated pill layout in a generic ItemViewHolder, so bindViewHolder looks up
        // the pill by id on every bind.
        return new ItemViewHolder(
                UiHelpers.inflateChecked(
                        parent,
                        R.layout.item_pill_list_item,
                        parent,
                        false,
                        "from(parent.context)\n            .inflate(\n                R.layout.item_pill_list_item,\n                parent,\n                false\n            )"
                )
        );
    }

    @Override
    public void bindViewHolder(@NotNull RecyclerView.ViewHolder holder, PronounsViewModel.PronounItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The label is the name() of the item's pronoun, and the activated state mirrors
        // item.getSelected(), so rebinding after a selection change updates the look.
        View view = holder.itemView;
        ((PillView) view.findViewById(R.id.pillview)).setLabel(item.getPronoun().name());
        ((PillView) view.findViewById(R.id.pillview)).setActivated(item.getSelected());

        // A new handler that captures this item is created on every bind, so a recycled view
        // reports the item it currently shows.
        VenueEventExtensionsKt.setOnClickAction(
                view,
                new PillClickHandler(this, item)
        );
    }

    @NotNull
    @Override
    public Class<PronounsViewModel.PronounItem> getModelClass() {
        return PronounsViewModel.PronounItem.class;
    }
}
