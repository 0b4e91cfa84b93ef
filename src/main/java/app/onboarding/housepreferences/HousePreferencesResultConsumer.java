/*
 * Handles the loaded house data. On a Value it takes the Triple and stores its first element as
 * the presenter's selectedList. It then dispatches SelectionUpdateAction with the whole Triple so
 * that the view shows the venue lists. An Error is only logged, and an empty result is ignored.
 */
package app.onboarding.housepreferences;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Triple;

import app.base.ApplyFiltersAction;
import app.ui.util.Logger;
import app.core.result.Result;

public final class HousePreferencesResultConsumer implements Consumer<Result> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final void accept(Result either) {
        if (either instanceof Result.Value) {
            Triple triple = (Triple) ((Result.Value) either).value;
            // Set before dispatching, because SelectionUpdateAction reads it to decide whether
            // Save is enabled.
            presenter.setSelectedList((List) triple.getFirst());
            SelectionUpdateAction selectionHandler = new SelectionUpdateAction(triple, presenter);
            presenter.dispatchViewAction(new ApplyFiltersAction(presenter, selectionHandler));
        } else if (either instanceof Result.Error) {
            Logger.log("MoreHousePreferencesPresenter", ((Result.Error) either).error.toString());
        }
    }

    public HousePreferencesResultConsumer(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
