/*
 * Wraps a single non-null PlacesClient, fixed at construction.
 */
package app.profile.edit;

import androidx.annotation.NonNull;

import app.places.PlacesClient;

public final class RequestFactoryHolder {
    public final PlacesClient requestFactory;

    public RequestFactoryHolder(@NonNull PlacesClient requestFactory) {
        this.requestFactory = requestFactory;
    }
}
