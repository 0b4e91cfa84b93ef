/*
 * Marketing action that syncs one notification preference to the marketing client. When performed,
 * it passes the preference's marketing-cloud tag, the flag saying whether that tag marks a
 * disabled state, and the preference's enabled value to the shared updateTag helper. The
 * preference is captured at construction and read only at perform time.
 */
package app.settings.notifications;

import app.util.MarketingClient;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceSyncAction implements MarketingClient.MarketingAction {
    public final DeviceNotificationPreferences preferences;

    @Override
    public final void perform(MarketingClient marketingClient) {
        DeviceNotificationPreferences deviceNotificationPreferences = this.preferences;
        Intrinsics.checkNotNullExpressionValue(marketingClient, "it");
        OnboardingHousePreferencesViewController.DefaultImpls.updateTag(marketingClient, deviceNotificationPreferences.getMarketingCloud().getTag(), deviceNotificationPreferences.getMarketingCloud().getTag_indicates_disabled(), deviceNotificationPreferences.getEnabled());
    }

    public PreferenceSyncAction(DeviceNotificationPreferences deviceNotificationPreferences) {
        this.preferences = deviceNotificationPreferences;
    }
}
