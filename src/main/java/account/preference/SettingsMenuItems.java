/*
 * Picks the account menu keys from the account's subscription type. The choice is made once, at
 * construction, and kept in a final field.
 */
package account.preference;

import app.membership.AccountPreferences;

import java.util.List;

public final class SettingsMenuItems {
    public final List<AccountPreferenceKey> menuItems;

    /**
     * The subscription type is read only here, so a later change shows up only in a new instance.
     */
    public SettingsMenuItems(AccountPreferences userManager) {
        // The subscription type with ordinal 3 gets the reduced menu with the friends FAQ
        switch (userManager.getSubscriptionType().ordinal()) {
            case 3:
                this.menuItems = j.q.j_2.N(new AccountPreferenceKey[]{AccountPreferenceKey.VIEW_PROFILE, AccountPreferenceKey.MEMBERSHIP_DETAILS, AccountPreferenceKey.GUEST_INVITATIONS, AccountPreferenceKey.PAYMENT_METHODS, AccountPreferenceKey.BOOKINGS, AccountPreferenceKey.SETTINGS, AccountPreferenceKey.CONTACT_US, AccountPreferenceKey.TERMS_AND_POLICIES, AccountPreferenceKey.FAQS_FRIENDS, AccountPreferenceKey.LOGOUT});
                return;
            default:
                // Every other subscription type gets twelve keys: the ten of the reduced menu plus
                // MY_NETWORK and HOUSE_PREFERENCES, with FAQS in place of FAQS_FRIENDS. Both lists
                // start with VIEW_PROFILE and end with LOGOUT.
                this.menuItems = j.q.j_2.N(new AccountPreferenceKey[]{AccountPreferenceKey.VIEW_PROFILE, AccountPreferenceKey.MEMBERSHIP_DETAILS, AccountPreferenceKey.MY_NETWORK, AccountPreferenceKey.GUEST_INVITATIONS, AccountPreferenceKey.PAYMENT_METHODS, AccountPreferenceKey.BOOKINGS, AccountPreferenceKey.HOUSE_PREFERENCES, AccountPreferenceKey.SETTINGS, AccountPreferenceKey.CONTACT_US, AccountPreferenceKey.TERMS_AND_POLICIES, AccountPreferenceKey.FAQS, AccountPreferenceKey.LOGOUT});
                return;
        }
    }
}
