/*
 * Singleton introduction page for member benefits, built from fixed string and drawable resources.
 * Its getState reports OnboardingMemberBenefitsNext.
 */
package app.onboarding.base;

import com.weldalor.seven.R;

import app.analytics.AnalyticsManager;

public final class MemberBenefitsItem extends IntroPageItem {
    /**
     * Shared instance; every field is fixed at construction, so one instance serves every use.
     */
    public static final MemberBenefitsItem INSTANCE = new MemberBenefitsItem();
    public static final AnalyticsManager.Action nextStep = AnalyticsManager.Action.OnboardingMemberBenefitsNext;

    public MemberBenefitsItem() {
        super(R.string.intro_member_benefits, R.string.intro_member_benefits_description, Integer.valueOf(R.drawable.friends_benefits));
    }

    @Override
    public AnalyticsManager.Action getState() {
        return nextStep;
    }
}
