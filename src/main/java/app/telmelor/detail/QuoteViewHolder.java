/*
 * Holds the pull quote row; it keeps no state, and the adapter sets the quote text into it on
 * bind.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class QuoteViewHolder extends RecyclerView.ViewHolder {

    public QuoteViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_detail_quoteblock, viewGroup, false));
    }

}
