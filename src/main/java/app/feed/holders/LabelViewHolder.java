/*
 * Holder for a label row, bound from a FilterStateHeaderAdapterItem.
 */
package app.feed.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.events.items.FilterStateHeaderAdapterItem;

import kotlin.jvm.internal.Intrinsics;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public LabelViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bindLabel(FilterStateHeaderAdapterItem filterStateHeaderAdapterItem) {
        Intrinsics.checkNotNullParameter(filterStateHeaderAdapterItem, "adapterItem");
        // Only filtered items set the label text. For unfiltered items the TextView keeps whatever
        // it last showed, including text left from a recycled row.
        if (filterStateHeaderAdapterItem.isFiltered) {
            ((TextView) this.itemView.findViewById(R.id.label)).setText(filterStateHeaderAdapterItem.titleRes);
        }
    }
}
