/*
 * Empty class with no members; OkHttpBuilderProvider holds one but never reads it.
 */
package app.network.vimeo.di;

public final class NetworkModule {}
