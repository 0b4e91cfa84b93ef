/*
 * Handles a tap on the chat's more menu. It logs an analytics event, then posts the other
 * participant's id together with an empty-messages flag to the view model's moreMenuClickedEvent.
 * Both steps need the channel state from the view model's chat header, and when the header or its
 * channel is null the tap does nothing. The other participant is the first member whose id differs
 * from the profile id in preferences.
 */
package app.chat.content;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.base2.SingleLiveEvent;
import app.chat.model.ChatMember;
import app.chat.model.ChatChannelState;
import app.chat.model.ChatHeaderState;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final ChatContentFragment fragment;

    public MoreMenuClickListener(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatContentFragment chatContentFragment = this.fragment;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        ChatViewModel chatViewModel = chatContentFragment.getChatViewModel();
        ChatHeaderState chatHeaderState = chatViewModel.chatHeader;
        Object obj = null;
        ChatChannelState chatChannelState = chatHeaderState == null ? null : chatHeaderState.channel;
        if (chatChannelState != null) {
            AnalyticsManager analyticsManager = chatViewModel.analyticsManager;
            AnalyticsManager.Action analyticsEvent = AnalyticsManager.Action.MessagingMessagesMoreTap;
            Bundle bundle = new Bundle();
            // Find the first member that is not the current user
            Iterator<ChatMember> it = chatChannelState.members.iterator();
            Object recipient;
            while (true) {
                if (!it.hasNext()) {
                    recipient = null;
                    break;
                }
                recipient = it.next();
                if (!Intrinsics.areEqual(((ChatMember) recipient).id, chatViewModel.preferences.getProfileId())) {
                    break;
                }
            }
            ChatMember chatMember = (ChatMember) recipient;
            // str starts out empty and is reused below as the id placed into the event.
            String str = "";
            String recipientId;
            // Falls back to an empty recipient_global_id when every member is the current user,
            // when the member list is empty, or when the member found has a null id. Example:
            // members [current user] gives an empty id.
            if (chatMember == null || (recipientId = chatMember.id) == null) {
                recipientId = "";
            }
            bundle.putString("recipient_global_id", recipientId);
            // The flag is inverted: hasMessages true is logged as messages_are_empty false.
            bundle.putBoolean("messages_are_empty", !chatChannelState.hasMessages);
            analyticsManager.logEvent(analyticsEvent, bundle);
            // The second scan applies the same rule, so the event carries the same id as the
            // analytics bundle.
            Iterator<ChatMember> it2 = chatChannelState.members.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (!Intrinsics.areEqual(((ChatMember) next).id, chatViewModel.preferences.getProfileId())) {
                    obj = next;
                    break;
                }
            }
            ChatMember chatMember2 = (ChatMember) obj;
            if (chatMember2 != null) {
                String id = chatMember2.id;
                if (id != null) {
                    str = id;
                }
            }
            SingleLiveEvent moreMenuClickedEvent = chatViewModel.moreMenuClickedEvent;
            Boolean messagesEmpty = !chatChannelState.hasMessages;
            // The (id, Boolean) order matches what MessagingMenuObserver unpacks.
            moreMenuClickedEvent.setValue(new Pair(str, messagesEmpty));
        }
    }
}
