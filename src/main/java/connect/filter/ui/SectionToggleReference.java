/*
 * Adapter callback for header taps: it turns an expand or collapse into a RecyclerView range
 * insert or remove of the section's children, starting at the position passed by
 * FilterSectionClickListener.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import app.filter.model.SectionItem;

import java.util.Objects;

/* -------------------------------------------------------------------------------------------- */

public final class SectionToggleReference extends j.w.c.i implements kotlin.jvm.functions.Function3 {
    public SectionToggleReference(FilterAdapter adapter) {
        super(3, adapter, FilterAdapter.class, "onClickFilterSection", "onClickFilterSection(Lcom/weldalor/seven/connect/filter/base/SectionItem;IZ)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        SectionItem p0 = (SectionItem) p1;
        int p11 = ((Number) p2).intValue();
        boolean p22 = (Boolean) p3;
        Intrinsics.checkNotNullParameter(p0, "p0");
        FilterAdapter adapter = (FilterAdapter) this.receiver;
        Objects.requireNonNull(adapter);
        // The expanded flag has already been flipped by the click listener, and the whole child
        // list is inserted or removed in one range.
        if (p22) {
            adapter.notifyItemRangeInserted(p11, p0.items.size());
        } else {
            adapter.notifyItemRangeRemoved(p11, p0.items.size());
        }
        return kotlin.Unit.INSTANCE;
    }
}
