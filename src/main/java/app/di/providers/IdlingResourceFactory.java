/*
 * Creates a new Espresso CountingIdlingResource for each get(); the second constructor argument,
 * true, turns on debug logging of its counter changes.
 */
package app.di.providers;

import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.Objects;

import javax.inject.Provider;

public final class IdlingResourceFactory implements Provider {
   public final AppModule module;

   public IdlingResourceFactory(AppModule module) {
      this.module = module;
   }

   @Override
   public Object get() {
      Objects.requireNonNull(this.module);
      return new CountingIdlingResource("CountingIdlingResource", true);
   }
}
