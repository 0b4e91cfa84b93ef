/*
 * Holds the heading text row; the adapter sets its text, its gravity and one of three heading text
 * appearances.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class HeaderTextViewHolder extends RecyclerView.ViewHolder {

    public HeaderTextViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.item_house_note_details_header_textblock, viewGroup, false));
    }

}
