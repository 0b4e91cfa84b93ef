/*
 * Observer that loads each image URL it receives into the completion fragment's profile image view
 * through loadImage, with ic_profile passed as the drawable resource.
 */
package app.onboarding.prepopulate;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageObserver implements Observer {
    public final PrepopulateProfileCompleteFragment fragment;

    public ProfileImageObserver(PrepopulateProfileCompleteFragment prepopulateProfileCompleteFragment) {
        this.fragment = prepopulateProfileCompleteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileCompleteFragment prepopulateProfileCompleteFragment = this.fragment;
        String str = (String) obj;
        int i = PrepopulateProfileCompleteFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(prepopulateProfileCompleteFragment, "this$0");
        View view = prepopulateProfileCompleteFragment.getView();
        View profileImage;
        // getView returns null before the fragment's view is created or after it is destroyed;
        // profileImage then stays null and the check below throws.
        if (view == null) {
            profileImage = null;
        } else {
            profileImage = view.findViewById(R.id.profile_img);
        }
        Intrinsics.checkNotNullExpressionValue(profileImage, "profile_img");
        // The URL is passed exactly as received, so a null value also reaches loadImage.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage((ImageView) profileImage, str, R.drawable.ic_profile, true,
                false, false, 24);
    }
}
