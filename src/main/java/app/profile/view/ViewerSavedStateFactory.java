/*
 * Builds the ViewModel for ProfileViewerFragment by asking the fragment's assisted factory for a
 * ProfileViewerViewModel, passing the fragment's profile and an optional "MESSAGE" string from its
 * arguments. The key, requested class and SavedStateHandle are only null-checked, and the result
 * is cast unchecked to the requested type.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.weldalor.seven.profile.view.ProfileViewerFragment;

import app.profile.item.ProfileItem;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewerSavedStateFactory extends AbstractSavedStateViewModelFactory {

    public final SavedStateRegistryOwner savedStateOwner;
    public final ProfileViewerFragment fragment;

    public ViewerSavedStateFactory(SavedStateRegistryOwner savedStateOwner, Bundle defaultArgs, ProfileViewerFragment fragment) {
        super(savedStateOwner, defaultArgs);
        this.savedStateOwner = savedStateOwner;
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        ProfileViewerFragment it = this.fragment;
        // The factory and profile are read from the fragment at creation time, so they reflect its
        // state when the ViewModel is first requested.
        ProfileViewerViewModel.ProfileViewModel assistedFactory = it.getAssistedFactory();
        ProfileItem profile = it.getProfile();

        // Without arguments or without a "MESSAGE" entry the message is null; unlike the edit
        // screen's factory, no empty-string fallback is applied.
        Bundle arguments = it.getArguments();

        return (T) assistedFactory.createViewModel(profile, arguments == null ? null : arguments.getString("MESSAGE"));
    }
}
