package app.eventdetails;

import app.base.ApplyFiltersAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * On a booking error, switches the view to its empty state. The message is checked for null but
 * not displayed.
 */
public final class BookingErrorHandler extends Lambda implements Function1 {
    public final EventDetailsViewModel viewModel;

    @Override
    public Object invoke(Object message) {
        Intrinsics.checkNotNullParameter((String) message, "it");
        EventDetailsViewModel currentViewModel = this.viewModel;
        ViewRefreshAction action = ViewRefreshAction.INSTANCE;
        currentViewModel.dispatch(new ApplyFiltersAction(currentViewModel, action));
        return Unit.INSTANCE;
    }

    public BookingErrorHandler(EventDetailsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
