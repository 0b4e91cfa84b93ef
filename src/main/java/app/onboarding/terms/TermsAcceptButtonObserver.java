/*
 * LiveData observer that hides its activity's terms accept button whenever a value is emitted,
 * whatever the string contains.
 */
package app.onboarding.terms;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;

import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TermsAcceptButtonObserver implements Observer {
    public final OnboardingTermsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        // The lookup runs on every emission, so the activity's layout must contain
        // terms_accept_button; a missing view fails the non-null check.
        Button button = (Button) activity.findViewById(R.id.terms_accept_button);
        Intrinsics.checkExpressionValueIsNotNull(button, "terms_accept_button");
        VenueEventExtensionsKt.makeInvisible(button);
    }

    public TermsAcceptButtonObserver(OnboardingTermsActivity onboardingTermsActivity) {
        this.activity = onboardingTermsActivity;
    }
}
