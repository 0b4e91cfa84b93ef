/*
 * A Provider that builds a new CoreRequestFactoryHolder on each get, taking a CoreRepository from
 * the wrapped provider at that moment.
 */
package app.interests;

import app.di.network.CoreRepository;
import javax.inject.Provider;

public final class CoreRequestFactoryHolderFactory implements Provider {
    public final Provider<CoreRepository> coreRequestFactoryProvider;

    public CoreRequestFactoryHolderFactory(Provider<CoreRepository> coreRequestFactoryProvider) {
        this.coreRequestFactoryProvider = coreRequestFactoryProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached: two calls yield two holders, each wrapping whatever the inner
        // provider returns at the time.
        return new CoreRequestFactoryHolder(
                coreRequestFactoryProvider.get()
        );
    }
}
