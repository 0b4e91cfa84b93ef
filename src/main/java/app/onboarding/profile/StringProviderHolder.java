/*
 * Keeps the StringResolver supplied at construction and exposes it to callers as a final public
 * field.
 */
package app.onboarding.profile;

import app.ui.util.StringResolver;

public final class StringProviderHolder {
    public StringProviderHolder(StringResolver stringProvider) {
        this.stringProvider = stringProvider;
    }

    public final StringResolver stringProvider;

}
