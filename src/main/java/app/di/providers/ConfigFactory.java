/*
 * Creates a new PgpEncryptor on every get() call, first failing with NullPointerException if the
 * module passed to the constructor was null.
 */
package app.di.providers;

import app.crypto.pgp.PgpEncryptor;

import java.util.Objects;

import javax.inject.Provider;

public final class ConfigFactory implements Provider {
   public final AppModule module;

   public ConfigFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new PgpEncryptor();
   }
}
