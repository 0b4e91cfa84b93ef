/*
 * Singleton introduction page about staying, built from fixed string and drawable resources. Its
 * getState reports OnboardingStayWithUsNext.
 */
package app.onboarding.base;

import com.weldalor.seven.R;

import app.analytics.AnalyticsManager;

public final class StayWithUsItem extends IntroPageItem {
    public static final StayWithUsItem INSTANCE = new StayWithUsItem();
    public static final AnalyticsManager.Action nextStep = AnalyticsManager.Action.OnboardingStayWithUsNext;

    public StayWithUsItem() {
        super(R.string.intro_stay_with_us, R.string.intro_stay_with_us_description, Integer.valueOf(R.drawable.friends_stay));
    }

    @Override
    public AnalyticsManager.Action getState() {
        return nextStep;
    }
}
