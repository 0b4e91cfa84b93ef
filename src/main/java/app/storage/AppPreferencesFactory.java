package app.storage;

import android.content.Context;

public final class AppPreferencesFactory implements k0.a.a {
    public final k0.a.a<Context> contextProvider;

    public AppPreferencesFactory(k0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // Each call constructs a new AppPreferences, which reruns its migration checks against the
        // stored preferences.
        Context context = contextProvider.get();
        return new AppPreferences(context);
    }
}
