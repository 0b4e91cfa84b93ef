package app.di.providers;

/**
 * Application module passed to the providers in this package.
 */
public final class AppModule {
}
