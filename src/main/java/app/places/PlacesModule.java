/*
 * Empty class that PlacesApiProvider and PlacesOkHttpClientProvider each require to be non-null.
 */
package app.places;

public final class PlacesModule {}
