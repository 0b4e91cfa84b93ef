/*
 * Injection provider that builds a new SettingsMenuItems on each get, from the account preferences
 * the wrapped provider returns at that call.
 */
package account.preference;

import app.membership.AccountPreferences;

import javax.inject.Provider;

public final class SettingsMenuItemsProvider implements Provider {
    public final Provider<AccountPreferences> userManagerProvider;

    public SettingsMenuItemsProvider(Provider<AccountPreferences> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public Object get() {
        return new SettingsMenuItems(this.userManagerProvider.get());
    }
}
