package app.membership;

/**
 * The gym add-on of a membership, stored by name (AccountPreferences.updateFromAccount).
 */
public enum GymMembership {
    NONE,
    ACTIVE,
    ACTIVE_PLUS;

    /** Either gym membership. */
    public boolean hasActiveMembership() {
        return this != NONE;
    }
}
