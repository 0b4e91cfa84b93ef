package app.ui.headers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for a header row; HeaderDelegate finds its label by id on each bind.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
