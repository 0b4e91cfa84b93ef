/*
 * Renders SectionItem headers. e wraps a given row view in a SectionViewHolder, f returns
 * item_interests_section, and c writes the item's label into the row's title TextView.
 */
package app.interests.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class SectionDelegate extends f0.a.c.a<SectionItem, RecyclerView.ViewHolder> {
    public SectionDelegate() { super(SectionItem.class); }

    @Override
    public void c(SectionItem item, RecyclerView.ViewHolder holder) {
        SectionItem item2 = item;
        // The cast needs a holder that e built; any other holder type throws ClassCastException.
        SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(sectionViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        ((TextView) sectionViewHolder.itemView.findViewById(R.id.title)).setText(item2.label);
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new SectionViewHolder(itemView);
    }

    @Override
    public int f() {
        return R.layout.item_interests_section;
    }
}
