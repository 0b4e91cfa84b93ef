/*
 * Returns a new LocaleProvider from each get() call once the stored module has been checked for
 * null; no other dependency is involved.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

public final class FallbackHandlerFactory implements Provider {
   public final AppModule module;

   public FallbackHandlerFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new LocaleProvider();
   }
}
