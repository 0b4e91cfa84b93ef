package app.connect.message.list;

import android.view.View;

import app.connect.message.model.MessagesListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tap on a message row's body to the item's onClick callback. After
 * MessagesListObserver has processed an item, that callback is an OpenChatAction, so the tap opens
 * the chat screen.
 */
public final class OpenChatClickListener implements View.OnClickListener {

    public final MessagesListItem messagesListItem;

    public OpenChatClickListener(MessagesListItem messagesListItem) {
        this.messagesListItem = messagesListItem;
    }

    @Override
    public final void onClick(View view) {
        MessagesListItem messagesListItem = this.messagesListItem;
        Intrinsics.checkNotNullParameter(messagesListItem,"$messagesListItem");
        // The adapter builds this listener on every bind, so the callback run here is always the
        // one of the item currently shown in the row.
        messagesListItem.onClick.invoke();
    }
}
