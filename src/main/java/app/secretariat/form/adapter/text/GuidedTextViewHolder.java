package app.secretariat.form.adapter.text;

import android.view.View;

import ca.lormelix.ui_components.textinputfield.GuidedTextInputField;

import app.form.adapter.text.TextItemViewHolder;

/**
 * A text row whose field has guided text beneath it; the row binds the field inside it like any
 * text row.
 */
public final class GuidedTextViewHolder extends TextItemViewHolder {
    public final GuidedTextInputField guidedInputField;

    /** viewId is the id of the GuidedTextInputField inside view. */
    public GuidedTextViewHolder(int viewId, View view) {
        this((GuidedTextInputField) view.findViewById(viewId), view);
    }

    private GuidedTextViewHolder(GuidedTextInputField guidedInputField, View view) {
        super(guidedInputField.getTextInputField(), view);
        this.guidedInputField = guidedInputField;
    }
}
