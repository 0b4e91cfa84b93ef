package app.onboarding.housepreferences;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsEvent;
import app.ui.util.Logger;
import app.network.core.either.Either;

/**
 * Handles a save result. On success it tracks the updated favourites and clears the view
 * selection, while errors are only logged.
 */
public final class HousePreferencesSaveConsumer implements Consumer<Either> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final void accept(Either t) {
        if (t instanceof Either.Value) {
            // Tracks the presenter's selection as it stands when the save result arrives.
            presenter.analyticsManager.logEvent(new AnalyticsEvent.FavouriteHousesUpdated(presenter.getSelectedList()));
            ViewResetAction handler = ViewResetAction.INSTANCE;
            presenter.dispatch(new ApplyFiltersAction(presenter, handler));
        } else if (t instanceof Either.Error) {
            Logger.log("MoreHousePreferencesPresenter", ((Either.Error) t).error.toString());
        }
    }

    public HousePreferencesSaveConsumer(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
