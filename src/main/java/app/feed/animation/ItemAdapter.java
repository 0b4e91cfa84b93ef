/*
 * Contract for an adapter that reports view types, binds holders by position and creates holders
 * from the parent alone.
 */
package app.feed.animation;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {

    public int getItemViewType(int position);

    public void onBindViewHolder(VH vh, int position);

    public VH onCreateViewHolder(ViewGroup viewGroup);
}
