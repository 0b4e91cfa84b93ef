package app.onboarding.housepreferences;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Triple;

import app.base.ApplyFiltersAction;
import app.ui.util.Logger;
import app.network.core.either.Either;

public final class HousePreferencesResultConsumer implements Consumer<Either> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final void accept(Either either) {
        if (either instanceof Either.Value) {
            Triple triple = (Triple) ((Either.Value) either).value;
            // The selection is stored before the view update is dispatched, because
            // SelectionUpdateAction reads it to enable save.
            presenter.setSelectedList((List) triple.getFirst());
            SelectionUpdateAction selectionHandler = new SelectionUpdateAction(triple, presenter);
            presenter.dispatch(new ApplyFiltersAction(presenter, selectionHandler));
        } else if (either instanceof Either.Error) {
            // Errors are only logged here, and Either.Empty is ignored.
            Logger.log("MoreHousePreferencesPresenter", ((Either.Error) either).error.toString());
        }
    }

    public HousePreferencesResultConsumer(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
