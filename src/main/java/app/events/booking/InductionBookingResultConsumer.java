/*
 * Handles each Result from a list-loading stream for the ScheduleController. A Value posts a
 * ListDisplayAction holding the list, wrapped in ApplyFiltersAction, and then calls
 * presenter.refresh(). An Error is only logged under the InductionBookingPresenter tag, and
 * Loading does nothing. Any other subtype throws NoWhenBranchMatchedException.
 */
package app.events.booking;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.base.ApplyFiltersAction;
import app.base.mvp.Presenter;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util.Logger;

public final class InductionBookingResultConsumer implements Consumer {
    public final ScheduleController presenter;

    public InductionBookingResultConsumer(ScheduleController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Presenter.ViewUpdate action;
        ScheduleController presenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        if (result instanceof Result.Value) {
            List items = (List) ((Result.Value) result).value;
            action = new ListDisplayAction(items);
            presenter.postUpdate(new ApplyFiltersAction(presenter, action));
            // refresh is called only on success, and only after the items update has been posted.
            presenter.refresh();
        } else if (result instanceof Result.Error) {
            State error = (State) ((Result.Error) result).error;
            Logger.log("InductionBookingPresenter", error.toString());
        } else if (!(result instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
    }
}
