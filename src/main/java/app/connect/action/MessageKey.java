/*
 * List item that holds one message string, which is also its key; equality stays identity-based.
 */
package app.connect.action;

import app.base.ListItem;

public final class MessageKey implements ListItem {
    public final String message;

    public MessageKey(String message) {
        this.message = message;
    }

    @Override
    public Object getKey() {
        return message;
    }
}
