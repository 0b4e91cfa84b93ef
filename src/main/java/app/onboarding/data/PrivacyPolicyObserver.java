/*
 * An observer that renders each new privacy policy value as HTML in the activity's privacy policy
 * text view, looking the view up again on every change.
 */
package app.onboarding.data;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;

import app.extensions.VenueEventExtensionsKt;

public final class PrivacyPolicyObserver implements Observer {
    public final OnboardingDataActivity activity;

    @Override
    public final void onChanged(Object value) {
        // The value must be a String or null; anything else fails the cast.
        String html = (String) value;
        TextView privacyPolicy = (TextView) this.activity.findViewById(R.id.privacy_policy);
        VenueEventExtensionsKt.setHtmlText(privacyPolicy, html);
    }

    public PrivacyPolicyObserver(OnboardingDataActivity activity) {
        this.activity = activity;
    }
}
