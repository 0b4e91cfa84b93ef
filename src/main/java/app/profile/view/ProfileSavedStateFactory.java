/*
 * Builds the ViewModel for ProfileEditFragment by calling the fragment's injected assistedFactory
 * with the profile id read from the fragment's "profileID" argument. The key, requested class and
 * SavedStateHandle are only null-checked, and the resulting ProfileFieldsViewModel is cast to the
 * requested type.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ProfileSavedStateFactory extends AbstractSavedStateViewModelFactory {

    public final SavedStateRegistryOwner savedStateOwner;
    public final ProfileEditFragment fragment;

    public ProfileSavedStateFactory(SavedStateRegistryOwner savedStateOwner, Bundle defaultArgs, ProfileEditFragment fragment) {
        super(savedStateOwner, defaultArgs);
        this.savedStateOwner = savedStateOwner;
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        ProfileEditFragment it = this.fragment;
        ProfileFieldsViewModel.ViewModelFactory assistedFactory = it.assistedFactory;

        // assistedFactory has to be injected into the fragment before the ViewModel is first
        // requested; otherwise an uninitialized-property exception is thrown here.
        if (assistedFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
            // Reached only if Intrinsics.throwUninitializedPropertyAccessException returns; throw null then raises a NullPointerException.
            throw null;
        }
        Bundle arguments = it.getArguments();
        // Missing arguments or a missing "profileID" entry fall back to an empty id, so the
        // assisted factory always receives a non-null string.
        String it2 = "";
        if (arguments != null) {
            String string = arguments.getString("profileID");
            if (string != null) {
                it2 = string;
            }
        }

        // The cast to T is unchecked, so requesting a class other than ProfileFieldsViewModel only
        // fails where the caller uses the result.
        return (T) assistedFactory.create(it2);
    }
}
