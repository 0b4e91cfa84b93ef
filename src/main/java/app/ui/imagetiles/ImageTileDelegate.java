/*
 * Renderer for list items of one ImageTile class. createViewHolder inflates the list item layout
 * into an ImageTileViewHolder; bindViewHolder loads the tile's image, fills the title, subtitle
 * and label, and attaches a click listener. The optional callback passes from the constructor
 * through each bind into an ImageTileClickListener, which hands it the tile, its image view and
 * its adapter position.
 */
package app.ui.imagetiles;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;
import com.weldalor.seven.common.views.HouseNameTextView;

import app.ui.recycler.Renderer;
import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageTileDelegate<T extends ImageTile> implements Renderer {
    public final Class<T> itemType;
    public final Function3<T, ImageView, Integer, Unit> callback;

    public ImageTileDelegate(Class<T> cls, Function3<? super T, ? super ImageView, ? super Integer, Unit> qVar) {
        this.itemType = cls;
        // The cast narrows the wildcard-typed function to the stored type; only the tile, an
        // ImageView and an Integer are ever passed to it.
        this.callback = (Function3) qVar;
    }

    @Override
    public Class<T> getModelClass() {
        return this.itemType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        View inflateView = UiHelpers.inflateView(viewGroup, "parent", R.layout.component_list_item, viewGroup, false);
        return new ImageTileViewHolder(inflateView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        ImageTileViewHolder imageTileViewHolder = (ImageTileViewHolder) viewHolder;
        // obj must be an ImageTile and viewHolder one made by createViewHolder, or these casts
        // fail.
        ImageTile imageTile = (ImageTile) obj;
        Function3<T, ImageView, Integer, Unit> qVar = this.callback;
        AsyncImageView asyncImageView = (AsyncImageView) imageTileViewHolder.itemView.findViewById(R.id.image);
        String imageUrl = imageTile.getImageUrl();
        int defaultFlags = AsyncImageView.NONE;
        // The image load starts before the texts are set, using the NONE flags.
        asyncImageView.loadImage(imageUrl, defaultFlags);
        ((TextView) imageTileViewHolder.itemView.findViewById(R.id.title)).setText(imageTile.getTitle());
        ((TextView) imageTileViewHolder.itemView.findViewById(R.id.subtitle)).setText(imageTile.getSubtitle());
        ((HouseNameTextView) imageTileViewHolder.itemView.findViewById(R.id.label)).setText(imageTile.getLabel());
        // A new listener is built on each bind and replaces the old one, so a reused row reports
        // its current tile rather than an earlier one.
        imageTileViewHolder.itemView.setOnClickListener(new ImageTileClickListener(imageTile, qVar, imageTileViewHolder));
    }
}
