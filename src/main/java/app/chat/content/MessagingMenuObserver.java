/*
 * Opens the block-user menu when it receives a (user id, messages-empty) pair. Each emission
 * creates a new BlockUserDialogFragment and stores the id under "id" and the flag under
 * "IS_MESSAGES_EMPTY". It then hands the dialog to showDialog with the parent fragment manager and
 * a fixed tag. The pair has the same shape MoreMenuClickListener posts to moreMenuClickedEvent.
 */
package app.chat.content;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.chat.messages.menu.BlockUserDialogFragment;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingMenuObserver implements Observer {
    public final ChatContentFragment fragment;

    public MessagingMenuObserver(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatContentFragment chatContentFragment = this.fragment;
        Pair pair = (Pair) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        String str = (String) pair.getFirst();
        // Unboxing throws NullPointerException if the second element is null. The casts fail if
        // either element has another type.
        boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
        Intrinsics.checkNotNullParameter(str, "userID");
        BlockUserDialogFragment noticeboardTarget = new BlockUserDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", str);
        bundle.putBoolean("IS_MESSAGES_EMPTY", booleanValue);
        noticeboardTarget.setArguments(bundle);
        FragmentManager parentFragmentManager = chatContentFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showDialog(noticeboardTarget, parentFragmentManager, "messaging_menu_bottom_sheet");
    }
}
