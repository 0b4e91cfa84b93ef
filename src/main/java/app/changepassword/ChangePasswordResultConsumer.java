package app.changepassword;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.network.core.either.Either;

/**
 * Handles the final change-password result. Errors are logged and tracked as a failure, while
 * values are tracked as a success and refresh the view.
 */
public final class ChangePasswordResultConsumer implements Consumer<Either> {
    public final ChangePasswordPresenter host;

    @Override
    public final void accept(Either state) {
        if (state instanceof Either.Error) {
            Either.Error error = (Either.Error) state;
            Logger.log("ChangePasswordPresenter", error.error.toString());
            host.analyticsManager.logEvent(new AnalyticsEvent.ChangePasswordEvent.Failure(error.error.toString()));
        } else if (state instanceof Either.Value) {
            host.analyticsManager.logEvent(AnalyticsEvent.ChangePasswordEvent.Success.INSTANCE);
            RefreshViewAction refreshAction = RefreshViewAction.INSTANCE;
            host.dispatch(new ApplyFiltersAction(host, refreshAction));
        }
    }

    public ChangePasswordResultConsumer(ChangePasswordPresenter host) {
        this.host = host;
    }
}
