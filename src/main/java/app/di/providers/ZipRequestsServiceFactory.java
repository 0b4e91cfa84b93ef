/*
 * Creates a new BookingSubscriber from the RequestBuilder given by the zipRequestsUtil provider;
 * inside get(), the local variable shadows that field name but holds the resolved instance.
 */
package app.di.providers;

import app.guests.BookingSubscriber;
import app.ui.util.RequestBuilder;

import java.util.Objects;

import javax.inject.Provider;

public final class ZipRequestsServiceFactory implements Provider {
   public final AppModule module;
   public final Provider<RequestBuilder> zipRequestsUtil;

   public ZipRequestsServiceFactory(AppModule module, Provider<RequestBuilder> zipRequestsUtil) {
      this.module = module;
      this.zipRequestsUtil = zipRequestsUtil;
   }

   @Override
   public Object get() {
      RequestBuilder zipRequestsUtil = this.zipRequestsUtil.get();
      Objects.requireNonNull(this.module);
      return new BookingSubscriber(zipRequestsUtil);
   }
}
