package d0.p;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * androidx.lifecycle.AbstractSavedStateViewModelFactory whose create the files implement as
 * {@code d}.
 */
public abstract class a extends AbstractSavedStateViewModelFactory {

    public a(SavedStateRegistryOwner owner, Bundle defaultArgs) {
        super(owner, defaultArgs);
    }

    /** create(key, modelClass, handle) */
    public abstract <T extends ViewModel> T d(String key, Class<T> modelClass, SavedStateHandle handle);

    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return d(key, modelClass, handle);
    }
}
