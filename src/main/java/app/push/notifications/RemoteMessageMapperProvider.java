/*
 * Builds a new RemoteMessageMapper on every get(); InstanceHolder holds one shared instance of
 * this provider for reuse.
 */
package app.push.notifications;

import javax.inject.Provider;

public final class RemoteMessageMapperProvider implements Provider {
    @Override
    public Object get() {
        return new RemoteMessageMapper();
    }

    public static final class InstanceHolder {
        public static final RemoteMessageMapperProvider INSTANCE = new RemoteMessageMapperProvider();
    }
}
