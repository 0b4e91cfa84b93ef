/*
 * Click handler that reports consent as accepted by calling onConsentSelected with true on the
 * activity's view model. The clicked view is ignored, and the view model must be an
 * OnboardingDataViewModel.
 */
package app.onboarding.data;

import android.view.View;

import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;

public final class AcceptPolicyClickListener implements View.OnClickListener {
    public final OnboardingDataActivity activity;

    @Override
    public final void onClick(View clickedView) {
        OnboardingDataActivity activity = this.activity;
        ((OnboardingDataViewModel) activity.getViewModel()).onConsentSelected(activity, true);
    }

    public AcceptPolicyClickListener(OnboardingDataActivity activity) {
        this.activity = activity;
    }
}
