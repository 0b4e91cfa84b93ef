/*
 * Plain view holder for a menu row; binding reads the child views straight from itemView.
 */
package app.book.table.timeslots.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MenuViewHolder extends RecyclerView.ViewHolder {
    public MenuViewHolder(View view) {
        super(view);
    }
}
