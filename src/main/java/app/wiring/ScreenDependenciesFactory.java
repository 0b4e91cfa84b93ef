/*
 * A javax.inject Provider that builds a new ScreenDependencies on each get call. At that moment it
 * takes one StringResolver and one EventStateResolver from its two providers.
 */
package app.wiring;

import app.event.model.EventStateResolver;
import app.ui.util.StringResolver;

import javax.inject.Provider;

public final class ScreenDependenciesFactory implements Provider<ScreenDependencies> {
    public final Provider<StringResolver> stringsProvider;

    public final Provider<EventStateResolver> eventStatusHelperProvider;

    public ScreenDependenciesFactory(Provider<StringResolver> stringsProvider, Provider<EventStateResolver> eventStatusHelperProvider) {
        this.stringsProvider = stringsProvider;
        this.eventStatusHelperProvider = eventStatusHelperProvider;
    }

    @Override
    public ScreenDependencies get() {
        // The providers are called in argument order, strings first. A null from either makes the
        // ScreenDependencies constructor throw.
        return new ScreenDependencies(this.stringsProvider.get(), this.eventStatusHelperProvider.get());
    }
}
