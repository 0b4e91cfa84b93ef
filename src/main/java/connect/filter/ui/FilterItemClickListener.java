/*
 * Handles a tap on a filter pill: flips the item's selected flag, shows the new state on the pill,
 * and passes the item to the owning view holder's listener.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.binding.PillBinding;
import app.filter.model.FilterItem;

/* -------------------------------------------------------------------------------------------- */

public final class FilterItemClickListener implements View.OnClickListener {

    public final FilterItem $item;
    public final PillBinding $this_run;

    public final FilterItemViewHolder this$0;

    public FilterItemClickListener(FilterItem $item, PillBinding $this_run, FilterItemViewHolder this$0) {
        this.$item = $item;
        this.$this_run = $this_run;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        FilterItem item = this.$item;
        PillBinding $this_run = this.$this_run;
        FilterItemViewHolder this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean selected = item.selected;
        selected = !selected;
        // The flag is flipped before the listener runs, so FilterItemToggleReference reads the new
        // state when it applies the mode's rules.
        item.selected = selected;
        // The pill's activated look matches the selection at once, without waiting for the adapter
        // to rebind.
        $this_run.pillView.setActivated(selected);
        this$0.listener.invoke(item);
    }
}
