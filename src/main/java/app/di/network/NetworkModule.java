/*
 * Holds no state; the providers that take it only check it for null.
 */
package app.di.network;

public final class NetworkModule {
}
