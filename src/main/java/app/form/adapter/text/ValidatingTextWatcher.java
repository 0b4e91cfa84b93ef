package app.form.adapter.text;

import app.form.field.ValueChangeListener;
import app.secretariat.input.base.TextInputConfig;
import app.secretariat.input.base.TextWatcherBase;
import app.secretariat.input.defaults.DefaultTextInputConfig;

/**
 * Watches a field's edits for onChange. text and prevText both start empty.
 */
public class ValidatingTextWatcher extends TextWatcherBase {
    public String text = "";
    public String prevText = "";
    public final ValueChangeListener<String> onChange;
    public final boolean validateOnEdit;

    public ValidatingTextWatcher(ValueChangeListener<String> valueChangeListener, TextInputConfig textInputConfig, boolean z) {
        // A null config falls back to DefaultTextInputConfig.
        super(textInputConfig == null ? new DefaultTextInputConfig() : textInputConfig);
        this.onChange = valueChangeListener;
        this.validateOnEdit = z;
    }

    /**
     * Hands each edit to the field with the text it replaced, so the field takes and validates
     * the new value.
     */
    @Override
    protected void onTextEdited(String newText) {
        this.prevText = this.text;
        this.text = newText;
        this.onChange.onValueChanged(this.prevText, this.text);
    }
}
