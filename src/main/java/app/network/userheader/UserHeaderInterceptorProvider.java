package app.network.userheader;

/**
 * get() builds a new interceptor on each call, and each one starts at USER1.
 */
public final class UserHeaderInterceptorProvider implements k0.a.a {

    @Override
    public Object get() {
        return new UserHeaderInterceptor();
    }

    public static final class InstanceHolder {
        public static final UserHeaderInterceptorProvider instance = new UserHeaderInterceptorProvider();
    }

}
