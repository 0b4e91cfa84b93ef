/*
 * Opens the menu for the current chat recipient by setting the view model's showMenu value to that
 * profile. When no recipient is set, the tap is ignored.
 */
package app.chat.content;

import android.view.View;

import app.profile.item.ProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class PendingActionClickListener implements View.OnClickListener {
    public final ChatContentFragment fragment;

    public PendingActionClickListener(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatContentFragment chatContentFragment = this.fragment;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        ChatViewModel chatViewModel = chatContentFragment.getChatViewModel();
        ProfileItem currentChatRecipient = chatViewModel.currentChatRecipient;
        // A null recipient means nothing is posted, so observers of showMenu see no change.
        if (currentChatRecipient != null) {
            chatViewModel.showMenu.setValue(currentChatRecipient);
        }
    }
}
