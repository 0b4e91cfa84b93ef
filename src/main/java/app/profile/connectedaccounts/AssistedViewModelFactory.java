/*
 * Supplies the ConnectedAccountsSheet's view model through the saved-state factory API. create
 * ignores the key, the model class and the SavedStateHandle, and asks the sheet's assistedFactory
 * to build a SocialMediaViewModel for the sheet's social media field.
 */
package app.profile.connectedaccounts;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.onboarding.profile.ProfileField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AssistedViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final SavedStateRegistryOwner owner;
    public final ConnectedAccountsSheet fragment;

    public AssistedViewModelFactory(SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle, ConnectedAccountsSheet connectedAccountsSheet) {
        super(savedStateRegistryOwner, bundle);
        this.owner = savedStateRegistryOwner;
        this.fragment = connectedAccountsSheet;
    }

    @Override
    public <T extends ViewModel> T create(@NotNull String str, @NotNull Class<T> cls, @NotNull SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        ConnectedAccountsSheet connectedAccountsSheet = fragment;
        SocialMediaViewModel.SocialMediaViewModelFactory socialMediaViewModelFactory = connectedAccountsSheet.assistedFactory;
        if (socialMediaViewModelFactory != null) {
            return (T) socialMediaViewModelFactory.create((ProfileField.SocialMediaField) connectedAccountsSheet.getSocialMedia());
        }
        // assistedFactory must be set on the sheet before the first view model request. Otherwise
        // this throws UninitializedPropertyAccessException, and the throw that follows is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
        throw null;
    }
}
