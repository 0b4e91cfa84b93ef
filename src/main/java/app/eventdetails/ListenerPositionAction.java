/*
 * Guest-removal listener that forwards the reported position to the view as a tickets-left count.
 * It runs SetPositionViewAction through the presenter's executeOnView and passes the position on
 * unchanged.
 */
package app.eventdetails;

import app.base.ViewCommand;
import app.event.model.item.GuestRemoveListener;

public final class ListenerPositionAction implements GuestRemoveListener {
    public final EventDetailsPresenter viewModel;

    public ListenerPositionAction(EventDetailsPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onGuestRemoved(int position) {
        EventDetailsPresenter currentViewModel = this.viewModel;
        SetPositionViewAction action = new SetPositionViewAction(position);
        currentViewModel.executeOnView(new ViewCommand(currentViewModel, action));
    }
}
