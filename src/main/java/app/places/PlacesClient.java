/*
 * Wraps the PlacesApi built by PlacesApiProvider; PlacesCallable executes requests against this
 * api field.
 */
package app.places;

import com.weldalor.seven.network.places.PlacesApi;

import kotlin.jvm.internal.Intrinsics;

public final class PlacesClient {

    public final PlacesApi placesApi;

    public PlacesClient(PlacesApi placesApi) {
        Intrinsics.checkNotNullParameter(placesApi, "placesApi");
        this.placesApi = placesApi;
    }

}
