package account.preference;

import app.membership.AccountPreferences;

import k0.a.a;

public final class SettingsMenuItemsProvider implements a {
    public final a<AccountPreferences> userManagerProvider;

    public SettingsMenuItemsProvider(a<AccountPreferences> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Object get() {
        // Builds a new SettingsMenuItems on every call, so the menu follows the subscription type
        // at that moment.
        return new SettingsMenuItems(this.userManagerProvider.get());
    }
}
