/*
 * Singleton connection action state that is selectable and expanded; its getPriority returns the
 * string resource id view_profile_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class ViewProfileState extends ConnectionActionState {
    public static final ViewProfileState INSTANCE = new ViewProfileState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.view_profile_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
