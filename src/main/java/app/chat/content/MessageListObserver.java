package app.chat.content;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.ChatScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

/**
 * Hands each emitted list to the adapter, then switches between the empty-state texts and the
 * message list.
 */
public final class MessageListObserver implements Observer {
    public final MessagesAdapter chatContentAdapter;
    public final ChatScreenBinding binding;

    public MessageListObserver(MessagesAdapter $chatContentAdapter, ChatScreenBinding $binding) {
        this.chatContentAdapter = $chatContentAdapter;
        this.binding = $binding;
    }

    @Override
    public final void onChanged(Object obj) {
        d0.v.b.w adapter = this.chatContentAdapter;
        ChatScreenBinding chatScreenBinding = this.binding;
        List list = (List) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(adapter, "$chatContentAdapter");
        Intrinsics.checkNotNullParameter(chatScreenBinding, "$this_observeViewModel");
        // Submit the new list to the adapter's differ
        d0.v.b.e_2 differ = adapter.a;
        // The counter is bumped before the reference check, so it changes even when the same list
        // is resubmitted.
        int generation = ++differ.h;
        List previousList = differ.f;
        // The same list reference skips all adapter work, but the visibility below is still
        // updated.
        if (list != previousList) {
            List previousReadOnlyList = differ.g;
            if (list == null) {
                int size = previousList.size();
                differ.f = null;
                differ.g = Collections.emptyList();
                differ.b.c(0, size);
                differ.a(previousReadOnlyList, null);
            } else if (previousList == null) {
                differ.f = list;
                // The first list is wrapped, not copied, so the caller must not mutate it
                // afterwards.
                differ.g = Collections.unmodifiableList(list);
                differ.b.b(0, list.size());
                differ.a(previousReadOnlyList, null);
            } else {
                // With both lists present, the comparison runs on the executor with the current
                // counter value.
                differ.c.a.execute(new d0.v.b.d(differ, previousList, list, generation, null));
            }
        }
        View view = chatScreenBinding.timeText;
        Intrinsics.checkNotNullExpressionValue(view, "sendRequestHeadline");
        // Empty list: both texts are VISIBLE (0) and the list is GONE (8). Non-empty is the
        // reverse.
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
