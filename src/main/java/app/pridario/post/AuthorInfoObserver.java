/*
 * Updates the post screen's author header whenever new AuthorInfo arrives: it writes the formatted
 * member name and loads the author's profile image into the activity's views.
 */
package app.pridario.post;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.pridario.post.PridaRioPostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorInfoObserver implements Observer {

    public final PridaRioPostActivity activity;

    public AuthorInfoObserver(PridaRioPostActivity pridaRioPostActivity) {
        this.activity = pridaRioPostActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PridaRioPostActivity pridaRioPostActivity = this.activity;
        PridaRioPostPresenter.AuthorInfo authorInfo = (PridaRioPostPresenter.AuthorInfo) obj;
        int i = PridaRioPostActivity.REQUEST_CODE;
        Intrinsics.checkParameterIsNotNull(pridaRioPostActivity, "this$0");
        // A null AuthorInfo fails here with an exception before any view is touched.
        Intrinsics.checkExpressionValueIsNotNull(authorInfo, "it");
        TextView textView = (TextView) pridaRioPostActivity.findViewById(R.id.house_board_post_user_name);
        String string = pridaRioPostActivity.getString(R.string.more_membership_name_label);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.more_membership_name_label)");
        // The member name label resource and the author's first and last names go to
        // formatMemberName, which builds the shown name.
        textView.setText(OnboardingHousePreferencesViewController.DefaultImpls.formatMemberName(string, authorInfo.firstName, authorInfo.lastName));
        ImageView imageView = (ImageView) pridaRioPostActivity.findViewById(R.id.house_board_post_profile_image);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "house_board_post_profile_image");
        // Passes R.drawable.ic_profile in the drawable slot that PerksAdapter fills with 0,
        // together with the author's image URL.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(imageView, authorInfo.imageUrl, R.drawable.ic_profile, true, false, false, 24);
    }
}
