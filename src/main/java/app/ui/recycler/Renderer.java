/*
 * Draws one model class: creates view holders, binds models to them and reports the class used as
 * the lookup key.
 */
package app.ui.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface Renderer<M, VH extends RecyclerView.ViewHolder> {
    void bindViewHolder(VH vh, M m);

    VH createViewHolder(ViewGroup viewGroup);

    Class<M> getModelClass();
}
