/*
 * Wraps the CoreRepository returned by its provider in a new NotificationRepositoryImpl on each
 * get(). The dependency is fetched before the module is checked, and the module plays no other
 * part.
 */
package app.di.providers;

import app.di.network.CoreRepository;
import app.notification.repository.NotificationRepositoryImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class TransactionRequestFactory implements Provider {
   public final AppModule module;
   public final Provider<CoreRepository> requestFactoryProvider;

   public TransactionRequestFactory(AppModule module, Provider<CoreRepository> requestFactoryProvider) {
      this.module = module;
      this.requestFactoryProvider = requestFactoryProvider;
   }

   @Override
   public Object get() {
      CoreRepository requestFactory = this.requestFactoryProvider.get();
      Objects.requireNonNull(this.module);
      return new NotificationRepositoryImpl(requestFactory);
   }
}
