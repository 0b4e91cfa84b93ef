/*
 * Saved-state view model factory for MoreOptionsFragment. Its create ignores the key, class and
 * SavedStateHandle and asks the fragment's assisted factory for a HousePreferencesViewModel built
 * from the fragment's profile.
 */
package app.connect.preferences;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class HousePreferencesViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final SavedStateRegistryOwner owner;
    public final MoreOptionsFragment fragment;

    public HousePreferencesViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, MoreOptionsFragment fragment) {
        super(owner, defaultArgs);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        MoreOptionsFragment fragment = this.fragment;
        HousePreferencesViewModel.Factory factory = fragment.getAssistedFactory();
        // Unchecked cast: modelClass must accept a HousePreferencesViewModel, otherwise a
        // ClassCastException surfaces at the caller.
        return (T) factory.create(fragment.getProfile());
    }
}
