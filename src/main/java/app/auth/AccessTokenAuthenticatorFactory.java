/*
 * Supplies a new AccessTokenAuthenticator on each get(), built from the AuthHelper the injected
 * provider returns at that moment; a null helper makes the constructor throw.
 */
package app.auth;

import app.auth.token.AuthHelper;

import javax.inject.Provider;

public final class AccessTokenAuthenticatorFactory implements Provider {
    public final Provider<AuthHelper> authHelperProvider;

    public AccessTokenAuthenticatorFactory(Provider<AuthHelper> authHelperProvider) {
        this.authHelperProvider = authHelperProvider;
    }

    @Override
    public Object get() {
        AuthHelper authHelper = this.authHelperProvider.get();
        return new AccessTokenAuthenticator(authHelper);
    }
}
