/*
 * View update that passes its stored int to the view's setTicketsLeft. ListenerPositionAction
 * builds it from a guest removal, so the removed position is what the view receives as the
 * tickets-left value.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class SetPositionViewAction implements Presenter.ViewUpdate {
    public final int position;

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        int currentPosition = this.position;
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(view, "view");
        view.setTicketsLeft(currentPosition);
    }

    public SetPositionViewAction(int position) {
        super();
        this.position = position;
    }
}
