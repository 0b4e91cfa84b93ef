/*
 * Singleton connection action state that is expanded but not selectable; its getPriority returns
 * the string resource id connect_request_requested_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class RequestedState extends ConnectionActionState {
    public static final RequestedState INSTANCE = new RequestedState();

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getPriority() {
        return R.string.connect_request_requested_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
