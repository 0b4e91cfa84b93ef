/*
 * View model for the discover screen. It holds the UriHolder that the deep-link observer clears
 * after switching tabs, and the BuildConfigFlags whose enabled value hides the perks filter
 * button.
 */
package app.discover;

import app.buildconfig.BuildConfigFlags;
import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.deeplink.UriHolder;

public final class DiscoverViewModel extends BaseViewModel {
    public final UriHolder deeplinkRepo;
    public final BuildConfigFlags featureFlags;

    public DiscoverViewModel(UriHolder deeplinkRepo, BuildConfigFlags featureFlags, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        this.deeplinkRepo = deeplinkRepo;
        this.featureFlags = featureFlags;
    }
}
