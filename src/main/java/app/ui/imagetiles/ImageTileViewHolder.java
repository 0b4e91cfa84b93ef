package app.ui.imagetiles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain view holder for an image tile row; the delegate and the click listener look up its child
 * views by id.
 */
public final class ImageTileViewHolder<T extends ImageTile> extends RecyclerView.ViewHolder {
    public ImageTileViewHolder(View view) {
        super(view);
    }
}
