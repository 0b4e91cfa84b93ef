/*
 * Saved-state view model factory for ConnectRequestSheet. Its create ignores the key, class and
 * SavedStateHandle and builds the view model through the sheet's assisted factory, passing only
 * the profile's itemId.
 */
package app.connect.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ConnectSavedStateFactory extends AbstractSavedStateViewModelFactory {
    public final SavedStateRegistryOwner owner;
    public final ConnectRequestSheet dependencies;

    public ConnectSavedStateFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, ConnectRequestSheet dependencies) {
        super(owner, defaultArgs);
        this.owner = owner;
        this.dependencies = dependencies;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        // Unchecked cast: modelClass must accept whatever the assisted factory returns, otherwise
        // a ClassCastException surfaces at the caller.
        return (T) dependencies.getAssistedFactory().create(dependencies.getProfile().itemId);
    }
}
