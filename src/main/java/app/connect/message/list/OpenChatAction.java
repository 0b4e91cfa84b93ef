/*
 * Opens the chat screen for one message item when invoked. It builds a ChatActivity intent from
 * the item's chatUrl and memberId and starts it from the fragment. MessagesListObserver attaches
 * one of these as each item's onClick before the items reach the adapter.
 */
package app.connect.message.list;

import android.content.Context;

import com.weldalor.seven.connect.message.chat.ChatActivity;

import app.connect.message.model.MessagesListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class OpenChatAction extends Lambda implements Function0 {

    public final MessagesFragment fragment;

    public final MessagesListItem messagesListItem;

    public OpenChatAction(MessagesFragment fragment, MessagesListItem messagesListItem) {
        super(0);
        this.fragment = fragment;
        this.messagesListItem = messagesListItem;
    }

    @Override
    public Object invoke() {
        MessagesFragment fragment = this.fragment;
        MessagesListItem messagesListItem = this.messagesListItem;
        KProperty<Object>[] bindingDelegates = MessagesFragment.bindingDelegates;
        // requireContext throws IllegalStateException if the fragment is no longer attached, for
        // example when a tap arrives after the fragment is detached.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        fragment.startActivity(ChatActivity.createIntent(requireContext, messagesListItem.chatUrl, messagesListItem.memberId));
        return Unit.INSTANCE;
    }
}
