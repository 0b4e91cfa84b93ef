/*
 * Builds a NotificationMappers from three NotificationMapper providers, fetching one mapper from
 * each on every get() call and returning a new wrapper each time.
 */
package app.push.notifications;

import javax.inject.Provider;

public final class RemoteNotificationProvider implements Provider {
    public final Provider<NotificationMapper> firstMapperProvider;
    public final Provider<NotificationMapper> secondMapperProvider;
    public final Provider<NotificationMapper> thirdMapperProvider;

    public RemoteNotificationProvider(Provider<NotificationMapper> firstMapperProvider,
            Provider<NotificationMapper> secondMapperProvider, Provider<NotificationMapper> thirdMapperProvider) {
        this.firstMapperProvider = firstMapperProvider;
        this.secondMapperProvider = secondMapperProvider;
        this.thirdMapperProvider = thirdMapperProvider;
    }

    @Override
    public Object get() {
        // Mappers are passed by position, so swapping this provider's constructor arguments
        // changes which mapper lands in each slot; the shared type means no type check catches it.
        NotificationMapper firstMapper = firstMapperProvider.get();
        NotificationMapper secondMapper = secondMapperProvider.get();
        NotificationMapper thirdMapper = thirdMapperProvider.get();
        return new NotificationMappers(firstMapper, secondMapper, thirdMapper);
    }
}
