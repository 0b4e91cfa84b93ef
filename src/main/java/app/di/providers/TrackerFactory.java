/*
 * Creates a new FilterState with no arguments on every get(), after verifying that the module
 * given at construction is not null.
 */
package app.di.providers;

import app.perks.filter.prefs.FilterState;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackerFactory implements Provider {
   public final AppModule module;

   public TrackerFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new FilterState();
   }
}
