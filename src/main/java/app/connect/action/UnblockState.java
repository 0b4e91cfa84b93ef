/*
 * Singleton connection action state that is selectable and expanded; its getPriority returns the
 * string resource id connect_unblock_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class UnblockState extends ConnectionActionState {
    public static final UnblockState INSTANCE = new UnblockState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.connect_unblock_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
