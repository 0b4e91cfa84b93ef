/*
 * Forwards a click to the message group's onProfileIconClick callback, so the list item itself
 * decides what a profile tap does. The listener keeps no other state.
 */
package app.chat.content;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickListener implements View.OnClickListener {
    public final ChatContentListItem.MessageGroup item;

    public MenuItemClickListener(ChatContentListItem.MessageGroup $item) {
        this.item = $item;
    }

    @Override
    public final void onClick(View view) {
        ChatContentListItem.MessageGroup messageGroup = this.item;
        Intrinsics.checkNotNullParameter(messageGroup, "$item");
        messageGroup.onProfileIconClick.invoke();
    }
}
