/*
 * Opens a profile viewer dialog for each ProfileItem emitted to it. It builds a
 * ProfileViewerFragment from the item through the companion's newInstance$default helper. It then
 * hands the fragment to showDialog with the chat fragment's parent manager and the tag
 * view_profile_dialog.
 */
package app.chat.content;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.profile.item.ProfileItem;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.profile.view.ProfileViewerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewProfileObserver implements Observer {
    public final ChatContentFragment fragment;

    public ViewProfileObserver(ChatContentFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment chatContentFragment = this.fragment;
        ProfileItem profileItem = (ProfileItem) obj;
        int i = ChatContentFragment.STATE_DEFAULT;
        Intrinsics.checkNotNullParameter(chatContentFragment, "this$0");
        // A null emission fails this check and throws before any dialog is built.
        Intrinsics.checkNotNullExpressionValue(profileItem, "it");
        ProfileViewerFragment profileViewerFragment = ProfileViewerFragment.Companion.newInstance$default(ProfileViewerFragment.Companion, profileItem, false, null, 6);
        FragmentManager parentFragmentManager = chatContentFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        OnboardingHousePreferencesViewController.DefaultImpls.showDialog(profileViewerFragment, parentFragmentManager, "view_profile_dialog");
    }
}
