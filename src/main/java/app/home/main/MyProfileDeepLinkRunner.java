/*
 * Checks the activity's launch intent and, when its data is a my-profile deep link, opens a
 * profile dialog built from the member's own data in account preferences. Any other or missing
 * link does nothing.
 */
package app.home.main;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import app.profile.item.ProfileItem;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.profile.view.ProfileViewerFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileDeepLinkRunner implements Runnable {
    public final MainActivity $activity;

    public MyProfileDeepLinkRunner(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    // Opens the member's own profile when the activity was started from a "my profile" deep link.
    @Override
    public final void run() {
        MainActivity mainActivity = this.$activity;
        Uri uri = mainActivity.getIntent().getData();
        boolean isMyProfileLink = false;
        if (uri != null) {
            // Scheme and authority must both match exactly; areEqual returns false for a null
            // scheme or authority rather than throwing.
            if (Intrinsics.areEqual((Object) uri.getScheme(), (Object) "apps") && Intrinsics.areEqual((Object) uri.getAuthority(), (Object) "members.club.example")) {
                List<String> pathSegments = uri.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(pathSegments, "it.pathSegments");
                // firstOrNull guards an empty path, and because the checks short-circuit, last is
                // never called on an empty list, where it would throw; a single segment path
                // "profile" fails because its last segment is not myprofile.
                if (Intrinsics.areEqual(CollectionsKt.firstOrNull(pathSegments), (Object) "profile")) {
                    List<String> pathSegments2 = uri.getPathSegments();
                    Intrinsics.checkNotNullExpressionValue(pathSegments2, "it.pathSegments");
                    if (Intrinsics.areEqual(CollectionsKt.last(pathSegments2), (Object) "myprofile")) {
                        isMyProfileLink = true;
                    }
                }
            }
            // Non-matching uris are cleared so that the single null check below decides whether
            // the profile opens.
            if (!isMyProfileLink) {
                uri = null;
            }
        }
        if (uri != null) {
            ProfileViewerFragment.Companion companion = ProfileViewerFragment.Companion;
            MainViewModel viewModel = mainActivity.getViewModel();
            // Occupation and location come from feature flag strings under fixed keys, while id,
            // names and image url come from account preferences.
            ProfileViewerFragment fragment = ProfileViewerFragment.Companion.newInstance(companion, new ProfileItem(viewModel.accountPreferences.getProfileId(), viewModel.accountPreferences.getFirstName(), viewModel.accountPreferences.getLastName(), null, viewModel.accountPreferences.prefs.featureFlags.getString("profile_occupation"), viewModel.accountPreferences.prefs.featureFlags.getString("profile_location"), viewModel.accountPreferences.getProfileImageUrl(), null, null, null, true, false, 2952), true, null, 4);
            FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The dialog is shown through the support fragment manager under a fixed tag.
            OnboardingHousePreferencesViewController.DefaultImpls.showDialog(fragment, supportFragmentManager, "view_profile_dialog");
        }
    }
}
