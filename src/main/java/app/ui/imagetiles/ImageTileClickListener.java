/*
 * Click listener that ImageTileDelegate attaches on every bind. A click passes the tile, the
 * holder's image view and the holder's current adapter position to the callback; when the tile or
 * the callback is null, nothing happens.
 */
package app.ui.imagetiles;

import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import kotlin.jvm.functions.Function3;

public final class ImageTileClickListener implements View.OnClickListener {
    public final ImageTile item;
    public final Function3 callback;
    public final ImageTileViewHolder holder;

    public ImageTileClickListener(ImageTile imageTile, Function3 qVar, ImageTileViewHolder imageTileViewHolder) {
        this.item = imageTile;
        this.callback = qVar;
        this.holder = imageTileViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ImageTile imageTile = this.item;
        if (!(imageTile == null || this.callback == null)) {
            // The position is read at click time, so it reflects moves since the bind; while a
            // layout is pending it may be RecyclerView.NO_POSITION.
            this.callback.invoke(imageTile, (AsyncImageView) this.holder.itemView.findViewById(R.id.image), Integer.valueOf(this.holder.getAdapterPosition()));
        }
    }
}
