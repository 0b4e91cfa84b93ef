/*
 * Shows or hides the top warning card according to whether a chat member is blocked. On each
 * Boolean change it reads a name from the view model's chat callbacks and toggles the card. When
 * the member is blocked it also fills the card's title and description with that name. It then
 * makes a tap on the card run UnblockClickAction through FunctionClickListener.
 */
package app.chat.content;

import com.weldalor.seven.R;
import com.weldalor.seven.connect.message.chat.content.WarningView;

import app.binding.ChatScreenBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BlockedMemberObserver implements Observer {
    public final ChatContentFragment fragment;
    public final ChatScreenBinding binding;

    public BlockedMemberObserver(ChatContentFragment $fragment, ChatScreenBinding $binding) {
        this.fragment = $fragment;
        this.binding = $binding;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatContentFragment chatContentFragment = this.fragment;
        ChatScreenBinding chatScreenBinding = this.binding;
        Boolean bool = (Boolean) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        Intrinsics.checkNotNullParameter(chatScreenBinding, "$this_observeViewModel");
        ChatViewModel.ChatCallbacks chatCallbacks = chatContentFragment.getChatViewModel().chatCallbacks.d();
        // The name is null when the callbacks value is absent, and it is still passed as the
        // format argument to both strings below.
        String str = chatCallbacks == null ? null : chatCallbacks.name;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        WarningView warningView = chatScreenBinding.topWarning;
        Intrinsics.checkNotNullExpressionValue(warningView, "warningBlockedMember");
        boolean booleanValue = bool.booleanValue();
        // 0 is View.VISIBLE and 8 is View.GONE, so in the unblocked state the card is removed from
        // the layout instead of leaving blank space.
        warningView.setVisibility(booleanValue ? 0 : 8);
        // The text and the click handler are only set in the blocked case. On false the card keeps
        // its earlier title, description and listener, but it is gone from view.
        if (booleanValue) {
            WarningView warningView2 = chatScreenBinding.topWarning;
            String string = chatContentFragment.getString(R.string.you_have_blocked_someone, new Object[]{str});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_have_blocked_someone, name)");
            warningView2.setTitle(string);
            warningView2 = chatScreenBinding.topWarning;
            string = chatContentFragment.getString(R.string.you_need_to_unblock_them, new Object[]{str});
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_need_to_unblock_them, name)");
            warningView2.setDescription(string);
            WarningView warningView3 = chatScreenBinding.topWarning;
            UnblockClickAction unblockClickAction = new UnblockClickAction(chatContentFragment);
            Objects.requireNonNull(warningView3);
            Intrinsics.checkNotNullParameter(unblockClickAction, "callback");
            warningView3.binding.card.setOnClickListener(new FunctionClickListener(unblockClickAction));
        }
    }
}
