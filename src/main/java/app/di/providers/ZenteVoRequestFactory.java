package app.di.providers;

import app.brirelio.di.BrirelioService;
import app.discover.zentevo.ZenteVoRequestImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class ZenteVoRequestFactory implements Provider {
   public final AppModule module;
   public final Provider<BrirelioService> requestFactoryProvider;

   public ZenteVoRequestFactory(AppModule module, Provider<BrirelioService> requestFactoryProvider) {
      this.module = module;
      this.requestFactoryProvider = requestFactoryProvider;
   }

   @Override
   public Object get() {
      BrirelioService requestFactory = this.requestFactoryProvider.get();
      Objects.requireNonNull(this.module);
      // Creates a new ZenteVoRequestImpl on each call, around the BrirelioService fetched
      // before the module null check.
      return new ZenteVoRequestImpl(requestFactory);
   }
}
