/*
 * Provides a new OnboardingFlowManager on each get() call, built from whatever account preferences
 * the single provider returns at that moment.
 */
package app.onboarding;

import app.membership.AccountPreferences;

import javax.inject.Provider;

public final class OnboardingFlowManager_Factory implements Provider {
    public final Provider<AccountPreferences> userManagerProvider;

    @Override
    public Object get() {
        AccountPreferences userManager = this.userManagerProvider.get();
        return new OnboardingFlowManager(userManager);
    }

    public OnboardingFlowManager_Factory(Provider<AccountPreferences> userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }
}
