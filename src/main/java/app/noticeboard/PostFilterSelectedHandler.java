/*
 * One-argument callback that receives a new UiState, pairs it with the fragment's current input
 * text and passes both to onFormChanged. SearchTextWatcher makes the same call when the text
 * changes, pairing the new text with the current state instead.
 */
package app.noticeboard;

import app.base2.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostFilterSelectedHandler extends Lambda<Unit> implements Function1<UiState, Unit> {
    public final HouseFilterDialogFragment fragment;

    public PostFilterSelectedHandler(HouseFilterDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UiState uiState) {
        HouseFilterDialogFragment houseFilterDialogFragment = this.fragment;
        houseFilterDialogFragment.onFormChanged(uiState, houseFilterDialogFragment.getBinding().inputField.getText());
        return Unit.INSTANCE;
    }
}
