/*
 * Shows a FilterStateHeaderAdapterItem as a label row. It meets both the TypedDelegate contract
 * (model class passed to the super constructor, layout from getLayoutId) and the Renderer
 * contract. Both bind methods end in LabelViewHolder.bindLabel, so a header binds the same way
 * whichever path calls it.
 */
package e.b.a.b.p.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.feed.holders.LabelViewHolder;
import app.ui.recycler.Renderer;
import app.events.items.FilterStateHeaderAdapterItem;

import base.adapter.delegates.TypedDelegate;

import kotlin.jvm.internal.Intrinsics;

public final class FilterHeaderDelegate extends TypedDelegate implements Renderer {
    public FilterHeaderDelegate() {
        // Must stay equal to the class getModelClass returns, because each contract states the
        // model class separately.
        super(FilterStateHeaderAdapterItem.class);
    }

    @Override
    public void bindItem(Object obj, RecyclerView.ViewHolder viewHolder) {
        FilterStateHeaderAdapterItem filterStateHeaderAdapterItem = (FilterStateHeaderAdapterItem) obj;
        LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(filterStateHeaderAdapterItem, "item");
        Intrinsics.checkNotNullParameter(labelViewHolder, "holder");
        labelViewHolder.bindLabel(filterStateHeaderAdapterItem);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
        FilterStateHeaderAdapterItem filterStateHeaderAdapterItem = (FilterStateHeaderAdapterItem) obj;
        Intrinsics.checkNotNullParameter(labelViewHolder, "holder");
        Intrinsics.checkNotNullParameter(filterStateHeaderAdapterItem, "item");
        labelViewHolder.bindLabel(filterStateHeaderAdapterItem);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new LabelViewHolder(view);
    }

    @Override
    public Class<FilterStateHeaderAdapterItem> getModelClass() {
        return FilterStateHeaderAdapterItem.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_state_header;
    }
}
