/*
 * Handles the result of a notification-preferences update in an RxJava chain, then chains a fetch
 * of device notification preferences. An Error is tracked as a failure, logged under the view
 * model's tag and re-emitted. Loading passes through unchanged. A Value holds the updated
 * CommunicationPreference: its three opt-in flags are tracked as a success event, copied into the
 * caller's shared boolean holders, and the device-preferences request replaces the update result
 * downstream.
 */
package app.settings.notifications;

import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.network.api.request.GetDeviceNotificationPreferences;
import app.core.result.Result;

import com.weldalor.seven.network.core.models.CommunicationPreference;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;

import kotlin.NoWhenBranchMatchedException;

public final class UpdatePreferencesMapper implements Function {
    public final MoreNotificationsViewModel viewModel;
    /**
     * These Kotlin BooleanRef holders are shared with the code that created this mapper, so flags
     * written in apply are visible there after the Value branch runs.
     */
    public final Ref.BooleanRef digitalHouse;
    public final Ref.BooleanRef membership;
    public final Ref.BooleanRef membersAffiliates;

    public UpdatePreferencesMapper(MoreNotificationsViewModel moreNotificationsViewModel, Ref.BooleanRef digitalHouse, Ref.BooleanRef membership, Ref.BooleanRef membersAffiliates) {
        this.viewModel = moreNotificationsViewModel;
        this.digitalHouse = digitalHouse;
        this.membership = membership;
        this.membersAffiliates = membersAffiliates;
    }

    @Override
    public final Object apply(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        Ref.BooleanRef digitalHouse = this.digitalHouse;
        Ref.BooleanRef membership = this.membership;
        Ref.BooleanRef membersAffiliates = this.membersAffiliates;
        Result result = (Result) obj;
        if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            moreNotificationsViewModel.analytics.track(new AnalyticsEvent.Notification.Update.Failure(error.error.toString()));
            String tag = moreNotificationsViewModel.getTag();
            Logger.log(tag, error.error.toString());
            return Single.just(result);
        } else if (result instanceof Result.Loading) {
            return Single.just(result);
        } else {
            if (result instanceof Result.Value) {
                // The Value payload is assumed to be a CommunicationPreference; any other type
                // makes this cast throw.
                CommunicationPreference preferences = (CommunicationPreference) ((Result.Value) result).value;
                moreNotificationsViewModel.analytics.track(new AnalyticsEvent.Notification.Update.Success(preferences.getHouseSevenOptIn(), preferences.getMembersUpdateOptIn(), preferences.getMembersAffiliatesOptIn()));
                digitalHouse.element = preferences.getHouseSevenOptIn();
                membership.element = preferences.getMembersUpdateOptIn();
                membersAffiliates.element = preferences.getMembersAffiliatesOptIn();
                // From here on the stream carries the device-preferences request's result, not the
                // update result.
                return moreNotificationsViewModel.requestExecutor.execute(new GetDeviceNotificationPreferences());
            }
            throw new NoWhenBranchMatchedException();
        }
    }
}
