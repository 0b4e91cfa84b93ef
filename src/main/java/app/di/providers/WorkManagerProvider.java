/*
 * Returns WorkManager's process-wide instance for the injected Context instead of constructing
 * one, so repeated get() calls yield the same object; the AppModule is null-checked before
 * getInstance runs.
 */
package app.di.providers;

import android.content.Context;

import androidx.work.WorkManager;

import java.util.Objects;

import javax.inject.Provider;

public final class WorkManagerProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public WorkManagerProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    WorkManager workManager = WorkManager.getInstance(context);
    return workManager;
  }
}
