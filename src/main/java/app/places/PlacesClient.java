package app.places;

import com.weldalor.seven.network.places.PlacesApi;

import j.w.c.j_2;

/**
 * Holder for the API built in PlacesApiProvider.get().
 */
public final class PlacesClient {

    public final PlacesApi placesApi;

    public PlacesClient(PlacesApi placesApi) {
        j_2.e(placesApi, "placesApi");
        this.placesApi = placesApi;
    }

}
