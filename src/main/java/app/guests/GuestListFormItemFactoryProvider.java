package app.guests;

import app.buildconfig.BuildConfigFlags;

/**
 * Every get() reads the flags provider anew and returns a fresh factory; no instance is shared.
 */
public final class GuestListFormItemFactoryProvider implements k0.a.a {
    public final k0.a.a<BuildConfigFlags> featureFlagsProvider;

    public GuestListFormItemFactoryProvider(k0.a.a<BuildConfigFlags> featureFlagsProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Object get() {
        BuildConfigFlags buildConfigFlags = this.featureFlagsProvider.get();
        return new GuestListFormItemFactory(buildConfigFlags);
    }
}
