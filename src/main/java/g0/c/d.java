package g0.c;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * dagger.internal.InstanceFactory (final in dagger, so held rather than extended): a provider of
 * one instance, also usable as the shrunk Provider name.
 */
public final class d<T> implements Factory<T>, Lazy<T>, javax.inject.Provider<T> {
    private final Factory<T> factory;

    public d(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
