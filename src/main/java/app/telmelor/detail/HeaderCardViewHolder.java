/*
 * Holds the header card row; the adapter hides its house name, fills the title, subtitle, author
 * and date, and shows the subtitle line.
 */
package app.telmelor.detail;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class HeaderCardViewHolder extends RecyclerView.ViewHolder {

    public HeaderCardViewHolder(ViewGroup viewGroup) {
        super(UiHelpers.inflateView(viewGroup, "parent", R.layout.house_note_detail_header_card_layout, viewGroup, false));
    }

}
