/*
 * Binds one filter item to a pill view: its label, its enabled and selected looks, and a close
 * icon for removable filters. Taps go through FilterItemClickListener to the listener given at
 * construction, which FilterAdapter supplies as FilterItemToggleReference.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.weldalor.seven.R;

import app.base.BaseItemAdapter;
import app.binding.PillBinding;
import app.filter.model.FilterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* -------------------------------------------------------------------------------------------- */

public final class FilterItemViewHolder extends BaseItemAdapter.ItemViewHolder {

    public final PillBinding binding;
    public final Function1<FilterItem, Unit> listener;

    /* ---------------------------------------------------------------------------------------- */

    public FilterItemViewHolder(View view, Function1<? super FilterItem, Unit> listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<FilterItem, Unit>) listener;
        // The binding is made once per holder and reused on every bind.
        PillBinding bind = PillBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(Object item) {
        FilterItem filterItem = (FilterItem) item;
        Intrinsics.checkNotNullParameter(filterItem, "item");
        PillBinding binding = this.binding;

        binding.pillView.setLabel(filterItem.filter.title);
        binding.pillView.setEnabled(filterItem.enabled);
        binding.pillView.setActivated(filterItem.selected);
        binding.pillView.setIcon(filterItem.removable ? R.drawable.ic_close : 0);

        // A new click listener is attached on each bind because holders are recycled; it captures
        // this item, so a tap acts on the item now shown.
        binding.rootView.setOnClickListener(new FilterItemClickListener(filterItem, binding, this));
    }

    /* ---------------------------------------------------------------------------------------- */
}
