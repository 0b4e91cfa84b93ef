/*
 * Hands out Kotlin's shared IO coroutine dispatcher, reached from Java through
 * Dispatchers.getIO(), and fails with a NullPointerException carrying an explanatory message if
 * that accessor ever yields null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements Provider {
  public final AppModule module;

  public IoDispatcherProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    CoroutineDispatcher io = Dispatchers.getIO();
    Objects.requireNonNull(io, "Cannot return null from a non-@Nullable @Provides method");
    return io;
  }
}
