/*
 * Zero-argument action that shows the event's address by running ShowAddressAction through the
 * presenter. That update reads the presenter's event, so the event must be set by the time the
 * update runs, or it throws.
 */
package app.eventdetails;

import app.base.ViewCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadEventAction extends Lambda implements Function0 {
    public final EventDetailsPresenter viewModel;

    @Override
    public Object invoke() {
        EventDetailsPresenter currentViewModel = this.viewModel;
        ShowAddressAction action = new ShowAddressAction(currentViewModel);
        currentViewModel.executeOnView(new ViewCommand(currentViewModel, action));
        return Unit.INSTANCE;
    }

    public LoadEventAction(EventDetailsPresenter viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
