/*
 * Reacts to each Result from an RxJava stream by posting a view update to the ScheduleController,
 * wrapped in ApplyFiltersAction. A Value or a Loading result posts a new FollowupConfirmedAction.
 * An Error posts the shared ClearViewAction instance. Any other Result subtype throws
 * NoWhenBranchMatchedException.
 */
package app.events.booking;

import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.Resource;

import app.base.ApplyFiltersAction;
import app.base.mvp.Presenter;
import app.core.result.Result;
import app.network.error.State;

public final class BookingResultConsumer implements Consumer {
    public final ScheduleController presenter;

    public BookingResultConsumer(ScheduleController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Presenter.ViewUpdate action;
        ScheduleController presenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        if (result instanceof Result.Value) {
            Resource resource = (Resource) ((Result.Value) result).value;
            action = new FollowupConfirmedAction(presenter);
            presenter.postUpdate(new ApplyFiltersAction(presenter, action));
        } else if (result instanceof Result.Error) {
            State error = (State) ((Result.Error) result).error;
            action = ClearViewAction.instance;
            presenter.postUpdate(new ApplyFiltersAction(presenter, action));
        } else if (result instanceof Result.Loading) {
            action = new FollowupConfirmedAction(presenter);
            presenter.postUpdate(new ApplyFiltersAction(presenter, action));
        } else {
            // Only Value, Error and Loading are handled, so a Result of any other subtype stops
            // here with an exception instead of being passed over quietly.
            throw new NoWhenBranchMatchedException();
        }
    }
}
