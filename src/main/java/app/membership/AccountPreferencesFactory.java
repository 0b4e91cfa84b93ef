/*
 * Creates a fresh AccountPreferences on each get() call, taking the preferences and build flags
 * from their providers at that moment, so separate calls give instances whose state flows are not
 * shared.
 */
package app.membership;

import app.buildconfig.BuildConfigFlags;
import app.storage.AppPreferences;

public final class AccountPreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<BuildConfigFlags> featureFlagsProvider;
    public final javax.inject.Provider<AppPreferences> prefsProvider;

    public AccountPreferencesFactory(javax.inject.Provider<AppPreferences> prefsProvider, javax.inject.Provider<BuildConfigFlags> featureFlagsProvider) {
        this.prefsProvider = prefsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object get() {
        return new AccountPreferences(this.prefsProvider.get(), this.featureFlagsProvider.get());
    }
}
