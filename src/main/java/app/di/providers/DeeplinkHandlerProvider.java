/*
 * Assembles a DeeplinkViewModel from four injected collaborators: a UriHolder, a StringResolver,
 * an EventStateResolver and a CoreRequestGateway. get() resolves them in field order, null-checks
 * the AppModule, then passes them to the constructor in that same order, so each call returns a
 * new view model.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.deeplink.DeeplinkViewModel;
import app.event.model.EventStateResolver;
import app.deeplink.UriHolder;
import app.ui.util.StringResolver;
import app.core.request.CoreRequestGateway;

public final class DeeplinkHandlerProvider implements Provider {
  public final AppModule module;

  public final Provider<UriHolder> deeplinkRepoProvider;

  public final Provider<StringResolver> stringProviderProvider;

  public final Provider<EventStateResolver> eventStatusHelperProvider;

  public final Provider<CoreRequestGateway> zipRequestsUtilProvider;

  public DeeplinkHandlerProvider(AppModule module,
      Provider<UriHolder> deeplinkRepoProvider,
      Provider<StringResolver> stringProviderProvider,
      Provider<EventStateResolver> eventStatusHelperProvider,
      Provider<CoreRequestGateway> zipRequestsUtilProvider) {
    this.module = module;
    this.deeplinkRepoProvider = deeplinkRepoProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.eventStatusHelperProvider = eventStatusHelperProvider;
    this.zipRequestsUtilProvider = zipRequestsUtilProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    UriHolder deeplinkRepo = deeplinkRepoProvider.get();
    StringResolver stringProvider = stringProviderProvider.get();
    EventStateResolver eventStatusHelper = eventStatusHelperProvider.get();
    CoreRequestGateway zipRequestsUtil = zipRequestsUtilProvider.get();
    Objects.requireNonNull(module);
    // The arguments follow field order; because the four types differ, a mismatch with
    // DeeplinkViewModel's constructor is a compile error rather than a silent swap.
    return new DeeplinkViewModel(deeplinkRepo, stringProvider, eventStatusHelper, zipRequestsUtil);
  }
}
