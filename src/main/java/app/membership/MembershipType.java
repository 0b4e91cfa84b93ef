/*
 * Membership types whose constructor discards its string resource id; the stored membership_type
 * is kept as a raw string.
 */
package app.membership;

import com.weldalor.seven.R;

public enum MembershipType {
    REGULAR(R.string.membership_type_regular),
    U27(R.string.membership_type_u27),
    CHILD(R.string.membership_type_child),
    NONE(R.string.membership_type_none);

    private MembershipType(int i) {
    }
}
