package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.analytics.logging.AnalyticsLogger;
import app.membership.AccountPreferences;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingProvider implements Provider {
  public final AppModule module;

  public final Provider<AccountPreferences> userManagerProvider;

  public HttpLoggingProvider(AppModule module,
      Provider<AccountPreferences> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    AccountPreferences userManager = userManagerProvider.get();
    Objects.requireNonNull(module);
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new AnalyticsLogger(userManager));
    // BASIC level logs request and response lines only, without headers or bodies, for every call
    // through this interceptor, sending them to AnalyticsLogger.
    interceptor.level(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }
}
