/*
 * Supplies the kotlinx.coroutines IO dispatcher. The module is only checked for null, and
 * requireNonNull enforces the non-null contract of a provides method with the standard message.
 */
package app.di.network;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements Provider {
    public final NetworkModule module;

    public IoDispatcherProvider(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        CoroutineDispatcher io = Dispatchers.getIO();
        Objects.requireNonNull(io, "Cannot return null from a non-@Nullable @Provides method");
        return io;
    }
}
