/*
 * Singleton connection action state that is selectable and expanded; its getPriority returns the
 * string resource id connect_request_accept_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class AcceptRequestState extends ConnectionActionState {
    public static final AcceptRequestState INSTANCE = new AcceptRequestState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.connect_request_accept_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
