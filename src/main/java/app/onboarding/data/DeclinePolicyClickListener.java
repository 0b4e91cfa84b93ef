/*
 * Click handler that reports consent as refused by passing false to onConsentSelected on the
 * activity's view model. The cast requires an OnboardingDataViewModel, and the clicked view is not
 * used.
 */
package app.onboarding.data;

import android.view.View;

import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;

public final class DeclinePolicyClickListener implements View.OnClickListener {
    public final OnboardingDataActivity activity;

    @Override
    public final void onClick(View clickedView) {
        OnboardingDataActivity activity = this.activity;
        ((OnboardingDataViewModel) activity.getViewModel()).onConsentSelected(activity, false);
    }

    public DeclinePolicyClickListener(OnboardingDataActivity activity) {
        this.activity = activity;
    }
}
