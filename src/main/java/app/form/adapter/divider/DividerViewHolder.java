/*
 * A plain holder for divider rows that keeps nothing beyond the row view.
 */
package app.form.adapter.divider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public DividerViewHolder(View view) {
        super(view);
    }
}
