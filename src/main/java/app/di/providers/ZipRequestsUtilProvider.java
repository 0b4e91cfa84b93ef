/*
 * Builds an EventCategoriesRepository on top of a RequestBuilder from the injected provider, the
 * type that ZipRequestsProvider creates, and returns a new repository on each get() call once the
 * AppModule has passed its null check.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.booking.events.EventCategoriesRepository;
import app.ui.util.RequestBuilder;

public final class ZipRequestsUtilProvider implements Provider {
  public final AppModule module;

  public final Provider<RequestBuilder> zipRequestsProvider;

  public ZipRequestsUtilProvider(AppModule module, Provider<RequestBuilder> zipRequestsProvider) {
    this.module = module;
    this.zipRequestsProvider = zipRequestsProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    RequestBuilder zipRequestsUtil = zipRequestsProvider.get();
    Objects.requireNonNull(module);
    return new EventCategoriesRepository(zipRequestsUtil);
  }
}
