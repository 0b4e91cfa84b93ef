/*
 * Builds a new NotificationHandler on every get(); InstanceHolder keeps one shared provider
 * instance.
 */
package app.push.notifications;

import javax.inject.Provider;

public final class HandlerProvider implements Provider {
    @Override
    public Object get() {
        return new NotificationHandler();
    }

    public static final class InstanceHolder {
        public static final HandlerProvider INSTANCE = new HandlerProvider();
    }
}
