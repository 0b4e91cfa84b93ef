/*
 * Holds the footer information row; it keeps no state, and the adapter writes the note text on
 * bind.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class InformationViewHolder extends RecyclerView.ViewHolder {

    public InformationViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_information, viewGroup, false));
    }

}
