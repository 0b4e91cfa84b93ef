/*
 * Pushes each new message list into the adapter and switches the chat screen between its empty
 * state and the list. When the list is empty, timeText and nameText are shown and messageList is
 * gone. Otherwise it is the reverse, so only one of the two states is visible at a time.
 */
package app.chat.content;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.ChatScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessageListObserver implements Observer {
    public final MessagesAdapter chatContentAdapter;
    public final ChatScreenBinding binding;

    public MessageListObserver(MessagesAdapter $chatContentAdapter, ChatScreenBinding $binding) {
        this.chatContentAdapter = $chatContentAdapter;
        this.binding = $binding;
    }

    @Override
    public final void onChanged(Object obj) {
        MessagesAdapter adapter = this.chatContentAdapter;
        ChatScreenBinding chatScreenBinding = this.binding;
        List list = (List) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(adapter, "$chatContentAdapter");
        Intrinsics.checkNotNullParameter(chatScreenBinding, "$this_observeViewModel");
        // The adapter's differ compares the new list with the shown one off the main thread.
        adapter.submitList(list);
        View view = chatScreenBinding.timeText;
        Intrinsics.checkNotNullExpressionValue(view, "sendRequestHeadline");
        // Example: an empty list sets timeText and nameText to 0 (VISIBLE) and messageList to 8
        // (GONE). A list holding one message flips all three.
        view.setVisibility(list.isEmpty() ? 0 : 8);
        View view2 = chatScreenBinding.nameText;
        Intrinsics.checkNotNullExpressionValue(view2, "sendRequestDescription");
        view2.setVisibility(list.isEmpty() ? 0 : 8);
        View view3 = chatScreenBinding.messageList;
        Intrinsics.checkNotNullExpressionValue(view3, "list");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        view3.setVisibility(list.isEmpty() ? 8 : 0);
    }
}
