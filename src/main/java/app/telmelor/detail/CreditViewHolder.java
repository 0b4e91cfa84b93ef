/*
 * Holds the footer credit row; it keeps no state, and the adapter writes the credit text into it
 * on bind.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class CreditViewHolder extends RecyclerView.ViewHolder {

    public CreditViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_detail_credit, viewGroup, false));
    }

}
