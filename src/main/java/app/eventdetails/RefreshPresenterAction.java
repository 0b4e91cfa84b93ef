/*
 * Zero-argument action that sends the event's name, address and time range to the view by running
 * CalendarEventAction through the presenter. Like that update, it needs the presenter's event to
 * be set.
 */
package app.eventdetails;

import app.base.ViewCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPresenterAction extends Lambda implements Function0 {
    public final EventDetailsPresenter viewModel;

    @Override
    public Object invoke() {
        EventDetailsPresenter currentViewModel = this.viewModel;
        CalendarEventAction action = new CalendarEventAction(currentViewModel);
        currentViewModel.executeOnView(new ViewCommand(currentViewModel, action));
        return Unit.INSTANCE;
    }

    public RefreshPresenterAction(EventDetailsPresenter viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
