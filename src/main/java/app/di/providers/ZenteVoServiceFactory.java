package app.di.providers;

import app.discover.zentevo.ZenteVoRepo;
import app.discover.zentevo.ZenteVoService;

import java.util.Objects;

import javax.inject.Provider;

public final class ZenteVoServiceFactory implements Provider {
   public final AppModule module;
   public final Provider<ZenteVoRepo> zenteVoRepoProvider;

   public ZenteVoServiceFactory(AppModule module, Provider<ZenteVoRepo> zenteVoRepoProvider) {
      this.module = module;
      this.zenteVoRepoProvider = zenteVoRepoProvider;
   }

   @Override
   public Object get() {
      ZenteVoRepo repo = this.zenteVoRepoProvider.get();
      Objects.requireNonNull(this.module);
      // Wraps whatever ZenteVoRepo the provider returns in a new ZenteVoService, so each
      // get() yields a distinct service.
      return new ZenteVoService(repo);
   }
}
