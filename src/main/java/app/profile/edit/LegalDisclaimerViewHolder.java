/*
 * Holds the legal-disclaimer row inflated from its layout against the parent; no data or listener
 * is bound to it.
 */
package app.profile.edit;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.ui.util2.UiHelpers;

public final class LegalDisclaimerViewHolder extends RecyclerView.ViewHolder {
    public LegalDisclaimerViewHolder(ViewGroup parent) {
        super(UiHelpers.inflateView(parent, "parent", R.layout.item_edit_profile_legal_disclaimer, parent, false));
    }
}
