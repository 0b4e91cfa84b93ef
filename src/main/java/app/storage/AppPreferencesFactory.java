/*
 * Creates a fresh AppPreferences on every get() call, so its migration checks run again, using the
 * Context from the stored provider.
 */
package app.storage;

import android.content.Context;

public final class AppPreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public AppPreferencesFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new AppPreferences(context);
    }
}
