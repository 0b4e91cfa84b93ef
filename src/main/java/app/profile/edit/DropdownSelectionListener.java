/*
 * Turns a picker choice into the dropdown field's saved value, skipping the entries shown before
 * the real options.
 */
package app.profile.edit;

import android.widget.NumberPicker;

/** A choice on the picker becomes the dropdown field's value (a placeholder entry comes first). */
public final class DropdownSelectionListener implements NumberPicker.OnValueChangeListener {
    public final ProfileItem.DropdownSelector selector;
    public final DropdownSelectorViewHolder holder;

    public DropdownSelectionListener(ProfileItem.DropdownSelector selector, DropdownSelectorViewHolder holder) {
        this.selector = selector;
        this.holder = holder;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Extra entries are counted as displayed minus real values. With six shown and five
        // values, placeholders is 1: newVal 0 gives index -1 and is ignored, while newVal 3 saves
        // values[2].
        int placeholders = picker.getDisplayedValues().length - selector.getValues().size();
        int index = newVal - placeholders;
        if (index >= 0 && index < selector.getValues().size()) {
            holder.listener.onFieldSaved(selector.getProfileField(), selector.getValues().get(index));
        }
    }
}
