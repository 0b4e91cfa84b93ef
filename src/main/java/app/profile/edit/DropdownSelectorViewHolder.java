/*
 * A RecyclerView row for an open dropdown's picker; it keeps the listener that
 * DropdownSelectionListener reports choices to.
 */
package app.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

/** The options of an open dropdown field, on a picker. */
public final class DropdownSelectorViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read by DropdownSelectionListener when a choice falls within the real options.
     */
    public final ProfileFieldListener listener;

    public DropdownSelectorViewHolder(ViewGroup parent, ProfileFieldListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_profile_dropdown_selector, parent, false));
        this.listener = listener;
    }
}
