/*
 * Reacts to an (inviter name, channel URL) pair by opening an accept-request bottom sheet over the
 * chat screen. Each change builds a fresh AcceptRequestBottomSheet and stores both strings as its
 * arguments under "inviter" and "channel_url". It then hands the sheet to showDialog with the chat
 * fragment's parent fragment manager and a fixed tag.
 */
package app.chat.content;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.chat.content.menu.accept.AcceptRequestBottomSheet;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptRequestObserver implements Observer {
    public final ChatContentFragment fragment;

    public AcceptRequestObserver(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment chatContentFragment = this.fragment;
        // The value must be a Pair of two Strings, or the casts below throw ClassCastException. A
        // null first or second element fails the not-null checks before any sheet is built.
        Pair pair = (Pair) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        Intrinsics.checkNotNullParameter(str, "inviterName");
        Intrinsics.checkNotNullParameter(str2, "channelUrl");
        AcceptRequestBottomSheet acceptRequestBottomSheet = new AcceptRequestBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("inviter", str);
        bundle.putString("channel_url", str2);
        acceptRequestBottomSheet.setArguments(bundle);
        // Not cancelable, so a back press or an outside tap does not dismiss the sheet and the
        // user has to act on it.
        acceptRequestBottomSheet.setCancelable(false);
        FragmentManager parentFragmentManager = chatContentFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showDialog(acceptRequestBottomSheet, parentFragmentManager, "accept_messaging_request_bottom_sheet");
    }
}
