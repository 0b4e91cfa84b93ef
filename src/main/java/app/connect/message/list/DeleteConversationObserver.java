/*
 * Shows a delete-conversation confirmation dialog whenever the observed value changes. Each
 * emitted ChatChannelState becomes part of a ChannelActionClickListener, together with the
 * fragment. DialogHelper builds the dialog from four string resources and that listener, and the
 * dialog is shown at once.
 */
package app.connect.message.list;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;

import app.chat.model.ChatChannelState;

import app.core.dialogs.DialogHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DeleteConversationObserver implements Observer {

    public final MessagesFragment fragment;

    public DeleteConversationObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MessagesFragment fragment = this.fragment;
        // The cast throws ClassCastException if the observed LiveData emits anything other than a
        // ChatChannelState.
        ChatChannelState it = (ChatChannelState) obj;
        KProperty<Object>[] bindingDelegates = MessagesFragment.bindingDelegates;

        Context requireContext = fragment.requireContext();
        String string = fragment.getString(R.string.messaging_delete_conversation);
        String title = fragment.getString(R.string.messaging_this_chat_will_be_deleted);
        ChannelActionClickListener listener = new ChannelActionClickListener(fragment, it);
        String deleteButtonText = fragment.getString(R.string.messaging_delete_messages);
        String cancelText = fragment.getString(R.string.messaging_cancel);

        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.messaging_this_chat_will_be_deleted)");
        // The delete-conversation string is passed in the slot before the
        // this-chat-will-be-deleted string; the remaining arguments are passed as given.
        DialogHelper.createDialog(dialogHelper, requireContext, string, title, deleteButtonText, cancelText, listener, null, null, 192).show();
    }
}
