/*
 * Dependency-injection provider that builds a new GuestListFormItemFactory on every get call and
 * reads the flags from the wrapped provider each time; nothing is cached.
 */
package app.guests;

import app.buildconfig.BuildConfigFlags;

public final class GuestListFormItemFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<BuildConfigFlags> featureFlagsProvider;

    public GuestListFormItemFactoryProvider(javax.inject.Provider<BuildConfigFlags> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object get() {
        BuildConfigFlags buildConfigFlags = this.featureFlagsProvider.get();
        return new GuestListFormItemFactory(buildConfigFlags);
    }
}
