/*
 * Holds one body text-block row built from its layout; it keeps no state, and the adapter's bind
 * writes the block text into it.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class BodyTextViewHolder extends RecyclerView.ViewHolder {

    public BodyTextViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_detail_body_textblock, viewGroup, false));
    }

}
