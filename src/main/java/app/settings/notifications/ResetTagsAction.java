/*
 * Marketing action that brings the marketing client's tags back in line with the view model's full
 * preference list. It removes every tag known to the registration manager through one editor and
 * commits, then calls updateTag for each preference with its tag, disabled-marker flag and enabled
 * value. The view model's prefs must already be loaded.
 */
package app.settings.notifications;

import app.registration.RegistrationContract;
import app.registration.RegistrationManager;
import app.util.MarketingClient;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences;

import java.util.Collections;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;

public final class ResetTagsAction implements MarketingClient.MarketingAction {
    public final MoreNotificationsViewModel viewModel;

    @Override
    public final void perform(MarketingClient marketingClient) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(moreNotificationsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(marketingClient, "it");
        Iterable iterable = moreNotificationsViewModel.prefs;
        if (iterable != null) {
            Intrinsics.checkNotNullParameter(marketingClient, "<this>");
            Intrinsics.checkNotNullParameter(iterable, "prefs");
            Intrinsics.checkNotNullParameter(marketingClient, "<this>");
            // Clear every registered tag, then re-apply the tags of the current preferences.
            e.h.a.z.b.a cleanAllTags = marketingClient.registration.edit();
            Iterable<String> treeSet;
            RegistrationManager registrationManager = marketingClient.registration.registrationManager;
            if (registrationManager != null) {
                // Iterates a sorted copy of the manager's tags rather than its own collection;
                // with no manager there is nothing to remove, but the commit still runs.
                treeSet = new TreeSet(registrationManager.tags);
            } else {
                treeSet = Collections.emptySet();
            }
            Intrinsics.checkNotNullExpressionValue(treeSet, "this@cleanAllTags.registrationManager.tags");
            for (String putSystemToken : treeSet) {
                cleanAllTags.removeTag(putSystemToken);
            }
            // Removals are committed as one batch before any preference's tag is re-applied.
            cleanAllTags.commit();
            for (DeviceNotificationPreferences deviceNotificationPreferences : (Iterable<DeviceNotificationPreferences>) iterable) {
                OnboardingHousePreferencesViewController.DefaultImpls.updateTag(marketingClient, deviceNotificationPreferences.getMarketingCloud().getTag(), deviceNotificationPreferences.getMarketingCloud().getTag_indicates_disabled(), deviceNotificationPreferences.getEnabled());
            }
            return;
        }
        // Reached only while prefs is still null: nothing is removed or re-applied and an
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public ResetTagsAction(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }
}
