/*
 * Forwards a tap on a message row's delete button to the row's item. The listener keeps the
 * MessagesListItem it was built with and runs that item's onDelete callback when clicked.
 */
package app.connect.message.list;

import android.view.View;

import app.connect.message.model.MessagesListItem;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {

    public final MessagesListItem messagesListItem;

    public DeleteClickListener(MessagesListItem messagesListItem) {
        this.messagesListItem = messagesListItem;
    }

    @Override
    public final void onClick(View view) {
        MessagesListItem messagesListItem = this.messagesListItem;
        Intrinsics.checkNotNullParameter(messagesListItem,"$messagesListItem");
        // The adapter builds a new listener on every bind, so this always runs the callback of the
        // item currently shown in the row.
        messagesListItem.onDelete.invoke();
    }
}
