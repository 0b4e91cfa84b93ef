package app.secretariat.input.base;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches a field's edit text: once an edit is done, the text is cut down to what the config
 * keeps and handed to onTextEdited.
 */
public abstract class TextWatcherBase implements TextWatcher {
    public final TextInputConfig config;
    /** Set while the watcher itself rewrites the text, so that rewrite is not taken as an edit. */
    private boolean rewriting = false;

    protected TextWatcherBase(TextInputConfig config) {
        this.config = config;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // The text is read once the edit is done, in afterTextChanged.
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // As above.
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (rewriting) {
            return;
        }
        String kept = config.filter(editable.toString());
        if (!kept.contentEquals(editable)) {
            rewriting = true;
            editable.replace(0, editable.length(), kept);
            rewriting = false;
        }
        onTextEdited(kept);
    }

    /** The field's text after an edit, as the config keeps it. */
    protected abstract void onTextEdited(String text);
}
