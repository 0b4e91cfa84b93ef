/*
 * Returns the BuildConfigManager held in the static App.buildConfigManager field, read at the
 * moment get() runs, after a null check on the AppModule.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.buildconfig.BuildConfigManager;
import com.weldalor.seven.App;

public final class BuildConfigProvider implements Provider {
  public final AppModule module;

  public BuildConfigProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    BuildConfigManager buildConfigManager = App.buildConfigManager;
    return buildConfigManager;
  }
}
