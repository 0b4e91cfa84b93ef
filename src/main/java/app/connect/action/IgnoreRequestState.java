/*
 * Singleton profile action state that is selectable and expanded; its getPriority returns the
 * string resource id connect_request_ignore_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class IgnoreRequestState extends ProfileActionState {
    public static final IgnoreRequestState INSTANCE = new IgnoreRequestState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.connect_request_ignore_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
