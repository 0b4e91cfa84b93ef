/*
 * An empty type that each of the three providers here receives and stores.
 */
package app.brirelio.di;

public final class BrirelioModule {
}
