/*
 * Singleton profile action state that is selectable and expanded; its getPriority returns the
 * string resource id profile_edit_cta.
 */
package app.connect.action;

import com.weldalor.seven.R;

public final class EditProfileState extends ProfileActionState {
    public static final EditProfileState INSTANCE = new EditProfileState();

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getPriority() {
        return R.string.profile_edit_cta;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
