package app.membership;

import app.buildconfig.BuildConfigFlags;
import app.storage.AppPreferences;

/**
 * Builds a new AccountPreferences on every get call. Nothing is cached, so each instance has its
 * own state flows.
 */
public final class AccountPreferencesFactory implements k0.a.a {
    public final k0.a.a<BuildConfigFlags> featureFlagsProvider;
    public final k0.a.a<AppPreferences> prefsProvider;

    public AccountPreferencesFactory(k0.a.a<AppPreferences> prefsProvider, k0.a.a<BuildConfigFlags> featureFlagsProvider) {
        this.prefsProvider = prefsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object get() {
        return new AccountPreferences(this.prefsProvider.get(), this.featureFlagsProvider.get());
    }
}
