/*
 * Plain holder for a section header row; SectionHeaderDelegate finds its child views through
 * itemView.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public SectionHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }
}
