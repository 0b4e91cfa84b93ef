/*
 * Builds the chat screen's view model through the fragment's own ChatViewModelFactory. It reads
 * the channel id, channel URL and member id from the fragment's arguments each time create runs.
 * Because it extends AbstractSavedStateViewModelFactory, the framework calls create with a
 * SavedStateHandle, but here that handle is only null-checked and not passed on.
 */
package app.chat.content;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import app.chat.content.ChatViewModel.ChatViewModelFactory;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ChatContentFragment fragment;
    public final SavedStateRegistryOwner owner;

    public ChannelViewModelFactory(SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle, ChatContentFragment chatContentFragment) {
        super(savedStateRegistryOwner, bundle);
        this.owner = savedStateRegistryOwner;
        this.fragment = chatContentFragment;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull String str, @NotNull Class<T> cls, @NotNull SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Intrinsics.checkNotNullParameter(savedStateHandle, "handle");
        // The fragment's viewModelFactory must be assigned before the first view model request;
        // while it is still null, create throws an uninitialized-property exception naming factory
        // instead of building anything.
        ChatViewModelFactory viewModelFactory = this.fragment.viewModelFactory;
        if (viewModelFactory != null) {
            String str2 = "";
            // Each missing argument falls back to the empty string, so a fragment opened without
            // CHANNEL_URL still gets a view model, built with an empty URL.
            String string = this.fragment.requireArguments().getString("CHANNEL_ID", str2);
            Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getString(CHANNEL_ID, \"\")");
            String string2 = this.fragment.requireArguments().getString("CHANNEL_URL", str2);
            Intrinsics.checkNotNullExpressionValue(string2, "requireArguments().getString(CHANNEL_URL, \"\")");
            String string3 = this.fragment.requireArguments().getString("MEMBER_ID", str2);
            Intrinsics.checkNotNullExpressionValue(string3, "requireArguments().getString(MEMBER_ID, \"\")");
            // The result is cast to T without looking at cls or the key, so neither of them
            // changes which model is built.
            return (T) viewModelFactory.create(string, string2, string3);
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }
}
