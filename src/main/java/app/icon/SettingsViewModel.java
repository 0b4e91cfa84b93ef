/*
 * Settings view model that keeps the account preferences on top of the base view model.
 */
package app.icon;

import app.analytics.AnalyticsManager;

import app.base2.BaseViewModel;

import app.membership.AccountPreferences;

public final class SettingsViewModel extends BaseViewModel {

    public final AccountPreferences userManager;

    public SettingsViewModel(AccountPreferences userManager, AnalyticsManager analyticsManager) {
        // Mask 2 makes the base pick the IO dispatcher, so the null dispatcher is never used.
        super(analyticsManager, null, 2);
        this.userManager = userManager;
    }
}
