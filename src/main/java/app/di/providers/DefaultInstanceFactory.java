/*
 * Hands out the object held in ErrorLogger.INSTANCE instead of building one, so every get()
 * returns whatever that static field refers to at the time.
 */
package app.di.providers;

import app.logging.ErrorLogger;

import java.util.Objects;

import javax.inject.Provider;

public final class DefaultInstanceFactory implements Provider {
   public final AppModule module;

   public DefaultInstanceFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return ErrorLogger.INSTANCE;
   }
}
