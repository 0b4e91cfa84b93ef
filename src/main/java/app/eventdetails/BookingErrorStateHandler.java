/*
 * Error callback for a booking request: it ignores the message text and asks the presenter to put
 * the view into its empty state by running ViewRefreshAction.
 */
package app.eventdetails;

import app.base.ViewCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingErrorStateHandler extends Lambda implements Function1 {
    public final EventDetailsPresenter viewModel;

    @Override
    public Object invoke(Object message) {
        // The message must be non-null or this check throws; apart from this check its content is
        // never used.
        Intrinsics.checkNotNullParameter((String) message, "it");
        EventDetailsPresenter currentViewModel = this.viewModel;
        ViewRefreshAction action = ViewRefreshAction.INSTANCE;
        currentViewModel.executeOnView(new ViewCommand(currentViewModel, action));
        return Unit.INSTANCE;
    }

    public BookingErrorStateHandler(EventDetailsPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
