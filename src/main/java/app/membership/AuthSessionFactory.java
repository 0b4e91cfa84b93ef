/*
 * Creates a new AuthSession on every get() call from the header interceptor and preferences its
 * providers return at that moment; each new session copies the stored auth token into that
 * interceptor when it is constructed.
 */
package app.membership;

import app.storage.AppPreferences;
import app.auth.HeaderInterceptor;

public final class AuthSessionFactory implements javax.inject.Provider {
    public final javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider;
    public final javax.inject.Provider<AppPreferences> prefsProvider;

    public AuthSessionFactory(javax.inject.Provider<HeaderInterceptor> headerInterceptorProvider, javax.inject.Provider<AppPreferences> prefsProvider) {
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        return new AuthSession(this.headerInterceptorProvider.get(), this.prefsProvider.get());
    }
}
