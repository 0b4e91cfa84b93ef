/*
 * Returns a new VenuesRepository built from the RequestBuilder that its provider supplies; get()
 * reads the provider before the module null check.
 */
package app.di.providers;

import app.booking.events.VenuesRepository;
import app.ui.util.RequestBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class ZipRequestsMapperFactory implements Provider {
   public final AppModule module;
   public final Provider<RequestBuilder> zipRequestsUtilProvider;

   public ZipRequestsMapperFactory(AppModule module, Provider<RequestBuilder> zipRequestsUtilProvider) {
      this.module = module;
      this.zipRequestsUtilProvider = zipRequestsUtilProvider;
   }

   @Override
   public Object get() {
      RequestBuilder zipRequestsUtil = this.zipRequestsUtilProvider.get();
      Objects.requireNonNull(this.module);
      return new VenuesRepository(zipRequestsUtil);
   }
}
