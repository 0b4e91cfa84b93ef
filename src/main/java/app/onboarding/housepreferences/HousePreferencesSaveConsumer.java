/*
 * Handles the result of saving favourite houses. A Value tracks a FavouriteHousesUpdated event
 * carrying the current selectedList, then dispatches ViewResetAction to clear the view's
 * selection. An Error is only logged, and any other result is ignored.
 */
package app.onboarding.housepreferences;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.core.result.Result;

public final class HousePreferencesSaveConsumer implements Consumer<Result> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final void accept(Result t) {
        if (t instanceof Result.Value) {
            presenter.analyticsManager.track(new AnalyticsEvent.FavouriteHousesUpdated(presenter.getSelectedList()));
            ViewResetAction handler = ViewResetAction.INSTANCE;
            presenter.dispatchViewAction(new ApplyFiltersAction(presenter, handler));
        } else if (t instanceof Result.Error) {
            Logger.log("MoreHousePreferencesPresenter", ((Result.Error) t).error.toString());
        }
    }

    public HousePreferencesSaveConsumer(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
