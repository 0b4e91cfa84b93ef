/*
 * Supplies the FirebaseAnalytics instance for the Context from the injected provider, after
 * checking that the AppModule is not null.
 */
package app.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Provider;

public final class AnalyticsProvider implements Provider {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AnalyticsProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    // getInstance returns Firebase's shared per-app analytics object rather than building a new
    // one.
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    return instance;
  }
}
