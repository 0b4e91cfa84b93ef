/*
 * Text watcher that calls the filter dialog's onFormChanged on each edit, pairing the new text
 * with the view model's current UI state value; PostFilterSelectedHandler does the reverse
 * pairing.
 */
package app.noticeboard;

import android.text.Editable;

import app.main.core.common.text.SimpleTextWatcher;

public final class SearchTextWatcher extends SimpleTextWatcher {

    public final HouseFilterDialogFragment fragment;

    public SearchTextWatcher(HouseFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        HouseFilterDialogFragment houseFilterDialogFragment = this.fragment;
        final TagFilterViewModel viewModel = (TagFilterViewModel) houseFilterDialogFragment.getViewModel();
        houseFilterDialogFragment.onFormChanged(viewModel.stateHolder.getState().getValue(), s);
    }
}
