/*
 * A Provider that creates a new ResourcesHolder on each get call, wrapping whatever Resources the
 * wrapped provider returns at that call.
 */
package app.onboarding.profile;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesHolderProvider implements Provider {

    public final Provider<Resources> provider;

    public ResourcesHolderProvider(Provider<Resources> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new ResourcesHolder(provider.get());
    }
}
