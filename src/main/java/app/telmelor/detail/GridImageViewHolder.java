/*
 * Holds one grid image row and a reusable constraint set; the adapter sets the caption, reshapes
 * the image container to the item's ratio, then posts the image load.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class GridImageViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintSet constraintSet = new ConstraintSet();

    public GridImageViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_details_grid_image, viewGroup, false));
    }

}
