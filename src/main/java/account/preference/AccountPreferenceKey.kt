package account.preference

/**
 * The entries of the account menu (R.xml.fragment_account_preference); prefKey is the
 * preference's key there.
 */
enum class AccountPreferenceKey {
    PROFILE,
    VIEW_PROFILE,
    MEMBERSHIP_DETAILS,
    MY_NETWORK,
    GUEST_INVITATIONS,
    PERKS_LANDING,
    PAYMENT_METHODS,
    BOOKINGS,
    HOUSE_PREFERENCES,
    CALENDAR_SYNC,
    SETTINGS,
    CONTACT_US,
    TERMS_AND_POLICIES,
    FAQS,
    FAQS_FRIENDS,
    APP_VERSION,
    LOGOUT;

    val prefKey: String get() = "pref_account_" + name.lowercase()
}
