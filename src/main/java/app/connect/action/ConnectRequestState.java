/*
 * Singleton connection action state that is selectable and expanded; its getPriority returns the
 * string resource id connect_request_connect_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class ConnectRequestState extends ConnectionActionState {
    public static final ConnectRequestState INSTANCE = new ConnectRequestState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.connect_request_connect_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
