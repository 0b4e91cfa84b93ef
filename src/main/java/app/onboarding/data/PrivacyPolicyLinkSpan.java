/*
 * A clickable text span that, when tapped, reveals the privacy policy text view in the onboarding
 * data activity and collapses the app bar.
 */
package app.onboarding.data;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;

import app.extensions.VenueEventExtensionsKt;

public final class PrivacyPolicyLinkSpan extends ClickableSpan {
    public final OnboardingDataActivity activity;

    @Override
    public void onClick(View widget) {
        TextView privacyPolicy = (TextView) this.activity.findViewById(R.id.privacy_policy);
        // Both views are looked up again on every click, so the layout must contain the app bar
        // id, or the cast-and-call on the next line fails.
        VenueEventExtensionsKt.setVisibleIf(privacyPolicy, true);
        ((AppBarLayout) this.activity.findViewById(R.id.app_bar_layout)).setExpanded(false, true);
    }

    public PrivacyPolicyLinkSpan(OnboardingDataActivity activity) {
        this.activity = activity;
    }
}
