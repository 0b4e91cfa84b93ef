/*
 * RecyclerView view holder for a perk list item that keeps no state beyond its root view.
 */
package e.b.a.h0.perklist;

public final class PerkViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public PerkViewHolder(android.view.View view) {
        super(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }
}
