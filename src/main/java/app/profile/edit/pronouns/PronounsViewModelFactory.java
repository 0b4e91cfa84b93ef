/*
 * Creates the PronounsViewModel for a PronounsEditFragment through the saved-state ViewModel
 * factory. On create, it takes the fragment's injected assisted factory, reads the pronoun list
 * that PronounsScreen put into the fragment's arguments, and passes a copy of that list to
 * createPresenter. The fragment's assistedFactory must be set before the view model is first
 * requested.
 */
package app.profile.edit.pronouns;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PronounsViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final SavedStateRegistryOwner registryOwner;
    public final PronounsEditFragment fragment;

    public PronounsViewModelFactory(
            @NonNull SavedStateRegistryOwner owner,
            @Nullable Bundle defaultArgs,
            @NonNull PronounsEditFragment fragment) {
        super(owner, defaultArgs);
        this.registryOwner = owner;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull String key,
                                          @NonNull Class<T> modelClass,
                                          @NonNull SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");
        PronounsEditFragment fragment = this.fragment;
        PronounsViewModel.Factory assistedFactory = fragment.assistedFactory;
        // An unset assistedFactory throws UninitializedPropertyAccessException naming that
        // property; the following throw only marks the end of the branch.
        if (assistedFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
            throw null;
        }
        Bundle args = fragment.getArguments();
        // Missing arguments and a missing PRONOUNS entry both fall back to an empty list, so
        // createPresenter never receives null.
        List<String> stored = args != null ? args.getStringArrayList("PRONOUNS") : null;
        // toList makes a separate copy, so later changes to the Bundle's list do not reach the
        // view model.
        List<String> pronouns =
                CollectionsKt.toList(
                        stored != null ? stored : CollectionsKt.<String>emptyList()
                );
        // The unchecked cast assumes modelClass is PronounsViewModel or one of its supertypes.
        return (T) assistedFactory.createPresenter(pronouns);
    }
}
