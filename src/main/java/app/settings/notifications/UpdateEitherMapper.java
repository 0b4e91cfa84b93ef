/*
 * Turns each update Result into a Single that emits that same Result, so it can serve as a
 * flat-map step in an RxJava chain. Error, Loading and Value all pass through unchanged. An Error
 * is first reported: a failure analytics event carries the error's text, which is also logged
 * under the view model's tag.
 */
package app.settings.notifications;

import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.core.result.Result;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

public final class UpdateEitherMapper implements Function {
    public final MoreNotificationsViewModel viewModel;

    public UpdateEitherMapper(MoreNotificationsViewModel moreNotificationsViewModel) {
        this.viewModel = moreNotificationsViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        MoreNotificationsViewModel moreNotificationsViewModel = this.viewModel;
        Result result = (Result) obj;
        // Only the Error branch has side effects; the other known subtypes are wrapped as they
        // are.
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
                return Single.just(result);
            }
            // Any Result subtype other than Error, Loading or Value throws.
            throw new NoWhenBranchMatchedException();
        }
    }
}
