/*
 * Singleton ColorItem, built with a null constructor argument, whose getViewType returns the
 * string resource id connect_remove_connection_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class RemoveConnectionState extends ColorItem {
    public static final RemoveConnectionState INSTANCE = new RemoveConnectionState();

    public RemoveConnectionState() {
        super(null);
    }

    @Override
    public int getViewType() {
        return R.string.connect_remove_connection_cta;
    }
}
