/*
 * Injection provider whose get creates a new UserHeaderInterceptor on each call, each with its own
 * USER1 role; InstanceHolder keeps one shared provider.
 */
package app.network.userheader;

public final class UserHeaderInterceptorProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new UserHeaderInterceptor();
    }

    public static final class InstanceHolder {
        public static final UserHeaderInterceptorProvider instance = new UserHeaderInterceptorProvider();
    }

}
