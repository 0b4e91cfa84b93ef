package app.membership;

import app.storage.AppPreferences;
import app.auth.HeaderInterceptor;

/**
 * Builds a new AuthSession on every get call, each with its own resetFlags map and a fresh copy of
 * the stored token.
 */
public final class AuthSessionFactory implements k0.a.a {
    public final k0.a.a<HeaderInterceptor> headerInterceptorProvider;
    public final k0.a.a<AppPreferences> prefsProvider;

    public AuthSessionFactory(k0.a.a<HeaderInterceptor> headerInterceptorProvider, k0.a.a<AppPreferences> prefsProvider) {
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return new AuthSession(this.headerInterceptorProvider.get(), this.prefsProvider.get());
    }
}
