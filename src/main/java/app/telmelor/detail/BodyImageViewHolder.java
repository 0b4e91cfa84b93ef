/*
 * Holds one body image-block row for the details list; the adapter fills it in when binding.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class BodyImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Reused on every bind and refilled from the row before each ratio change.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();

    public BodyImageViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_details_body_imageblock, viewGroup, false));
    }

}
