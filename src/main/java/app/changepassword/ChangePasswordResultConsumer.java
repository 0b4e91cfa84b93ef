/*
 * Consumes the final password-change result. An Error is logged under the
 * "ChangePasswordPresenter" tag and tracked as a failure event carrying the error's text. A Value
 * is tracked as success and dispatches RefreshViewAction so that the view's refreshView runs. Any
 * other result kind is ignored.
 */
package app.changepassword;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.core.result.Result;

public final class ChangePasswordResultConsumer implements Consumer<Result> {
    public final ChangePasswordPresenter host;

    @Override
    public final void accept(Result state) {
        if (state instanceof Result.Error) {
            Result.Error error = (Result.Error) state;
            Logger.log("ChangePasswordPresenter", error.error.toString());
            host.analyticsManager.track(new AnalyticsEvent.ChangePasswordEvent.Failure(error.error.toString()));
        } else if (state instanceof Result.Value) {
            host.analyticsManager.track(AnalyticsEvent.ChangePasswordEvent.Success.INSTANCE);
            RefreshViewAction refreshAction = RefreshViewAction.INSTANCE;
            host.dispatchViewAction(new ApplyFiltersAction(host, refreshAction));
        }
    }

    public ChangePasswordResultConsumer(ChangePasswordPresenter host) {
        this.host = host;
    }
}
