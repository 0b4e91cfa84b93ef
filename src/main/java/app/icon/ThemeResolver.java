/*
 * Picks the app's dark or light style resource from the account's staff flag and subscription
 * type.
 */
package app.icon;

import com.weldalor.seven.R;

import app.membership.AccountPreferences;

import app.membership.SubscriptionType;

public final class ThemeResolver {
    public final int baseTheme;
    public final AccountPreferences userManager;

    public ThemeResolver(final AccountPreferences userManager) {
        this.userManager = userManager;
        baseTheme = R.style.BaseTheme;
    }

    public final int getTheme() {
        int theme;
        // Checked in this order: staff wins over any subscription, then FRIENDS, then CONNECT;
        // anything else, null included, gets the plain dark house theme.
        if (userManager.isStaff()) {
            theme = R.style.HouseTheme_Dark_Staff;
        } else if (SubscriptionType.FRIENDS == userManager.getSubscriptionType()) {
            theme = R.style.FriendsTheme_Dark;
        } else if (SubscriptionType.CONNECT == userManager.getSubscriptionType()) {
            theme = R.style.HouseTheme_Dark_Connect;
        } else {
            theme = R.style.HouseTheme_Dark;
        }
        return theme;
    }

    public final int getLightTheme() {
        int theme;
        // Switching on a null subscription type throws, unlike getTheme; only FRIENDS has its own
        // light theme.
        switch (userManager.getSubscriptionType()) {
            case FRIENDS:
                theme = R.style.FriendsTheme_Light;
                break;
            default:
                theme = R.style.HouseTheme_Light;
                break;
        }
        return theme;
    }
}
