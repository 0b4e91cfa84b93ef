/*
 * SavedState-aware ViewModel factory that ignores the requested key, class and handle, and always
 * builds the view model through the fragment's assisted PostDetailPresenter.Factory, passing it
 * the fragment's view model arguments.
 */
package app.noticeboard;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the view model through the fragment's assisted factory.
 */
public final class PostDetailsViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final SavedStateRegistryOwner owner;
    public final NoticeboardController fragment;

    public PostDetailsViewModelFactory(
            SavedStateRegistryOwner owner, Bundle bundle, NoticeboardController fragment) {
        super(owner, bundle);
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(String str, Class<T> cls, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        NoticeboardController fragment = this.fragment;
        PostDetailPresenter.Factory assistedFactory = fragment.assistedFactory;
        // assistedFactory must be set on the fragment before the view model is first requested;
        // while it is null, create throws an uninitialized-property exception.
        if (assistedFactory != null) {
            // The cast to T is unchecked, so asking for a class other than the one the factory
            // produces fails with a ClassCastException at the caller.
            return (T) assistedFactory.create(fragment.getViewModelArgs());
        }
        Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
        // Never reached, because the call above always throws.
        throw null;
    }

}
