/*
 * Holds the image caption row; it keeps no state, and the adapter writes the caption text into it
 * on bind.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class ImageCaptionViewHolder extends RecyclerView.ViewHolder {

    public ImageCaptionViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_details_image_caption_block, viewGroup, false));
    }
}
