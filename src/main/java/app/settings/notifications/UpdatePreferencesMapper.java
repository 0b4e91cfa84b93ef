package app.settings.notifications;

import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.network.api.request.GetDeviceNotificationPreferences;
import app.core.result.Result;

import com.weldalor.seven.network.core.models.CommunicationPreference;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import j.w.c.v;

import kotlin.NoWhenBranchMatchedException;

/**
 * Turns an update result into the next Single. Errors and loading pass through; a value triggers a
 * device preferences fetch.
 */
public final class UpdatePreferencesMapper implements Function {
    public final MoreNotificationsViewModel viewModel;
    public final v digitalHouse;
    public final v membership;
    public final v membersAffiliates;

    public UpdatePreferencesMapper(MoreNotificationsViewModel moreNotificationsViewModel, v digitalHouse, v membership, v membersAffiliates) {
        this.viewModel = moreNotificationsViewModel;
        this.digitalHouse = digitalHouse;
        this.membership = membership;
        this.membersAffiliates = membersAffiliates;
    }

    @Override
    public final Object apply(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        v digitalHouse = this.digitalHouse;
        v membership = this.membership;
        v membersAffiliates = this.membersAffiliates;
        Result result = (Result) obj;
        // Failures are tracked and logged, then re-emitted unchanged, so downstream still receives
        // the error.
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            moreNotificationsViewModel.analytics.logEvent(new AnalyticsEvent.Notification.Update.Failure(error.error.toString()));
            String tag = moreNotificationsViewModel.getTag();
            Logger.log(tag, error.error.toString());
            return Single.just(result);
        } else if (result instanceof Result.Loading) {
            return Single.just(result);
        } else {
            if (result instanceof Result.Value2) {
                CommunicationPreference preferences = (CommunicationPreference) ((Result.Value2) result).value;
                moreNotificationsViewModel.analytics.logEvent(new AnalyticsEvent.Notification.Update.Success(preferences.getHouseSevenOptIn(), preferences.getMembersUpdateOptIn(), preferences.getMembersAffiliatesOptIn()));
                // The returned opt-in flags are written into the shared holders before the fetch,
                // so later steps read the updated values.
                digitalHouse.e = preferences.getHouseSevenOptIn();
                membership.e = preferences.getMembersUpdateOptIn();
                membersAffiliates.e = preferences.getMembersAffiliatesOptIn();
                return moreNotificationsViewModel.requestExecutor.execute(new GetDeviceNotificationPreferences());
            }
            // Any other Result subtype fails the stream.
            throw new NoWhenBranchMatchedException();
        }
    }
}
