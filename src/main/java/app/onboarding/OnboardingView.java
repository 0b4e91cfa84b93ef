/*
 * Marker view type that OnboardingCompletionAction casts its attached view to.
 */
package app.onboarding;

import app.base.mvp.MvpView;

public interface OnboardingView extends MvpView {
}
