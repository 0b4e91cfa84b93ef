package app.profile.edit;

import android.view.ViewGroup;

/** A field chosen from options: shown like a standard field; a tap opens the options below it. */
public final class DropdownFieldViewHolder extends StandardFieldViewHolder {
    public DropdownFieldViewHolder(ViewGroup parent, ProfileFieldListener listener) {
        super(parent, listener);
    }
}
