/*
 * Immutable list row for one venue member, pairing the member with its blur flag, its action
 * button state and the callback to run when that action is tapped. getKey returns the member's
 * profile as the row's identity.
 */
package app.connect.trafficlights.actions;

import app.base.ListItem;
import app.connect.ActionRequest;
import app.connect.action.ProfileListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MemberInTheVenueListItem implements ListItem {
    public final Object key;
    public final ProfileListItem button;
    public final Function0<Unit> onActionRequest;
    public final boolean blurBackground;
    public final ActionRequest venueMember;

    public MemberInTheVenueListItem(final ActionRequest venueMember, final boolean blurBackground,
                                    final Function0<Unit> onActionRequest,
                                    final ProfileListItem button) {
        super();
        // A null member, callback or button throws right away; blurBackground is a primitive and
        // needs no check.
        Intrinsics.checkParameterIsNotNull(venueMember, "venueMember");
        Intrinsics.checkParameterIsNotNull(onActionRequest, "onActionRequest");
        Intrinsics.checkParameterIsNotNull(button, "button");
        this.venueMember = venueMember;
        this.blurBackground = blurBackground;
        this.onActionRequest = onActionRequest;
        this.button = button;
        // Read once here, so getKey returns this stored reference even if the member's profile
        // field later points elsewhere.
        this.key = venueMember.profile;
    }

    @Override
    public Object getKey() {
        return this.key;
    }
}
