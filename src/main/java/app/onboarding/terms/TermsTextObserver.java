/*
 * LiveData observer that renders the terms string: it sets the header by subscription type, shows
 * the string as HTML in terms_text and removes the bottom sheet's touch listener.
 */
package app.onboarding.terms;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;

import app.extensions.VenueEventExtensionsKt;
import app.membership.SubscriptionType;

import kotlin.jvm.internal.Intrinsics;

public final class TermsTextObserver implements Observer {
    public final OnboardingTermsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        TextView textView = (TextView) activity.findViewById(R.id.terms_header);
        // FRIENDS subscribers get the friends header text; every other type, including null, gets
        // the standard header.
        textView.setText(SubscriptionType.FRIENDS == ((OnboardingTermsViewModel) activity.getViewModel()).accountPreferences.getSubscriptionType() ? R.string.app_onboarding_terms_header_friends : R.string.app_onboarding_terms_header);
        TextView textView2 = (TextView) activity.findViewById(R.id.terms_text);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "terms_text");
        // After the HTML text is set, the bottom sheet's touch listener is removed; with no
        // listener, touches go to the scroll view's own handling, such as scrolling.
        VenueEventExtensionsKt.setHtmlText(textView2, str);
        ((NestedScrollView) activity.findViewById(R.id.bottom_sheet)).setOnTouchListener(null);
    }

    public TermsTextObserver(OnboardingTermsActivity onboardingTermsActivity) {
        this.activity = onboardingTermsActivity;
    }
}
