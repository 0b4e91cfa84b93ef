/*
 * Passes the typed text through unchanged, so a field using it keeps every edit as typed.
 */
package app.secretariat.input.defaults;

import app.secretariat.input.base.TextInputConfig;

/**
 * Keeps whatever is typed.
 */
public final class DefaultTextInputConfig implements TextInputConfig {
    @Override
    public String filter(String typed) {
        return typed;
    }
}
