/*
 * Applies each PageState to the activity's views. The page indicator and the ViewPager2 both move
 * to the state's position, and the confirm button shows the state's text resource. The three views
 * are looked up by id again on every change.
 */
package app.onboarding.prepopulate;

import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PageIndicator;
import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageStateObserver implements Observer {
    public final PrepopulateProfileActivity activity;

    public PageStateObserver(PrepopulateProfileActivity prepopulateProfileActivity) {
        this.activity = prepopulateProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileActivity prepopulateProfileActivity = this.activity;
        PrepopulateProfileViewModel.PageState pageState = (PrepopulateProfileViewModel.PageState) obj;
        int i = PrepopulateProfileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(prepopulateProfileActivity, "this$0");
        PageIndicator pageIndicator = (PageIndicator) prepopulateProfileActivity.findViewById(R.id.page_indicator);
        pageIndicator.setPosition(pageState.position);
        ViewPager2 viewPager22 = (ViewPager2) prepopulateProfileActivity.findViewById(R.id.viewpager);
        // true makes ViewPager2 scroll smoothly to the page instead of jumping;
        // PrepopulatePagerAdapter provides pages 0 and 1.
        viewPager22.setCurrentItem(pageState.position, true);
        Button button = (Button) prepopulateProfileActivity.findViewById(R.id.confirm_button);
        // buttonTextRes is resolved with getString, so it must be a string resource id.
        button.setText(prepopulateProfileActivity.getString(pageState.buttonTextRes));
    }
}
