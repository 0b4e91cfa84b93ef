/*
 * Supplies a fixed string from get(), after checking that the module reference it was built with
 * is not null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiKeyProvider implements Provider {
   public final AppModule module;

   public ApiKeyProvider(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return "YOUR_API_KEY";
   }
}
