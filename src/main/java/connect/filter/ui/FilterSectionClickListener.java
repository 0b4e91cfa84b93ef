/*
 * Handles a tap on a section header: flips the section's expanded flag, sets the header text's
 * selected state to match, and asks the holder's listener to insert or remove the child rows.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.binding.SimpleTextBinding;
import app.filter.model.SectionItem;

public final class FilterSectionClickListener implements View.OnClickListener {

    public final SectionItem $item;
    public final SimpleTextBinding $this_run;

    public final FilterSectionViewHolder this$0;

    public FilterSectionClickListener(SectionItem $item, SimpleTextBinding $this_run, FilterSectionViewHolder this$0) {
        this.$item = $item;
        this.$this_run = $this_run;
        this.this$0 = this$0;
    }

    @Override
    public final void onClick(View it) {
        SectionItem item = this.$item;
        SimpleTextBinding $this_run = this.$this_run;
        FilterSectionViewHolder this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean expanded = item.expanded;
        expanded = !expanded;
        item.expanded = expanded;
        $this_run.textView.setSelected(expanded);
        // A section with no children toggles its flag and look but sends no notification, since
        // there are no rows to add or remove.
        if (!item.items.isEmpty()) {
            // The range starts one past the header's adapter position, where the first child sits
            // in the flat list.
            this$0.listener.invoke(item, this$0.getAdapterPosition() + 1, item.expanded);
        }
    }
}
