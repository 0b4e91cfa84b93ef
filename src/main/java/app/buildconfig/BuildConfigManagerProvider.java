/*
 * A javax.inject Provider that builds a new BuildConfigFlags on every get call, passing in the
 * manager from the wrapped provider.
 */
package app.buildconfig;

import javax.inject.Provider;

public final class BuildConfigManagerProvider implements Provider {

    public final Provider<BuildConfigManager> provider;

    public BuildConfigManagerProvider(Provider<BuildConfigManager> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new BuildConfigFlags(provider.get());
    }
}
