/*
 * Singleton introduction page about spaces for friends, built from fixed string and drawable
 * resources. Its getState reports OnboardingSFSpacesNext.
 */
package app.onboarding.base;

import com.weldalor.seven.R;

import app.analytics.AnalyticsManager;

public final class SpacesForFriendsItem extends IntroPageItem {
    /**
     * Shared instance; it has no state beyond the fixed resources.
     */
    public static final SpacesForFriendsItem INSTANCE = new SpacesForFriendsItem();
    public static final AnalyticsManager.Action nextStep = AnalyticsManager.Action.OnboardingSFSpacesNext;

    public SpacesForFriendsItem() {
        super(R.string.intro_spaces_for_friends, R.string.intro_spaces_for_friends_description, Integer.valueOf(R.drawable.friends_spaces));
    }

    @Override
    public AnalyticsManager.Action getState() {
        return nextStep;
    }
}
