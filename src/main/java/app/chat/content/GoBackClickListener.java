/*
 * Handles a click in the chat content screen by publishing a fragment result under the key
 * GO_BACK. GoBackListener finishes ChatActivity when it receives that key.
 */
package app.chat.content;

import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

public final class GoBackClickListener implements View.OnClickListener {
    public final ChatContentFragment fragment;

    public GoBackClickListener(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onClick(View view) {
        ChatContentFragment chatContentFragment = this.fragment;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        // This key string must match exactly the one GoBackListener compares against, or the click
        // does nothing.
        OnboardingHousePreferencesViewController.DefaultImpls.setFragmentResult(chatContentFragment, "GO_BACK");
    }
}
