/*
 * Holds one body title row built from its layout; it keeps no state, and the adapter sets the
 * title text when binding.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class BodyTitleViewHolder extends RecyclerView.ViewHolder {

    public BodyTitleViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_detail_body_titleblock, viewGroup, false));
    }

}
