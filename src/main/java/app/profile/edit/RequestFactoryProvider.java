/*
 * Injection provider. On every get() it asks the wrapped provider for a PlacesClient and returns a
 * new RequestFactoryHolder around it; the raw Provider type makes get() return Object.
 */
package app.profile.edit;

import app.places.PlacesClient;

import javax.inject.Provider;

public final class RequestFactoryProvider implements Provider {
    public final Provider<PlacesClient> requestFactoryProvider;

    public RequestFactoryProvider(Provider<PlacesClient> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public Object get() {
        PlacesClient requestFactory = requestFactoryProvider.get();
        return new RequestFactoryHolder(requestFactory);
    }
}
