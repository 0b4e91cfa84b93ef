/*
 * Singleton profile action state that is selectable and expanded; its getPriority returns the
 * string resource id for message.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class MessageState extends ProfileActionState {
    public static final MessageState INSTANCE = new MessageState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.message;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
