package app.connect.message.list;

import android.view.View;

import app.connect.message.model.MessagesListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a tap on a message row's mute button to the row's item. The listener keeps the
 * MessagesListItem it was built with and runs its onMute callback; the label flip between mute and
 * un_mute happens only when the row is bound again.
 */
public final class MuteClickListener implements View.OnClickListener {

    public final MessagesListItem messagesListItem;

    public MuteClickListener(MessagesListItem messagesListItem) {
        this.messagesListItem = messagesListItem;
    }

    @Override
    public final void onClick(View view) {
        MessagesListItem messagesListItem = this.messagesListItem;
        Intrinsics.checkNotNullParameter(messagesListItem,"$messagesListItem");
        messagesListItem.onMute.invoke();
    }
}
