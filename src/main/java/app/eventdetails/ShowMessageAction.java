/*
 * View update that passes its stored message to the view's showVenue. The string is captured when
 * the action is built and is never checked for null.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageAction implements Presenter.ViewUpdate {
    public final String message;

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        String currentMessage = this.message;
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(view, "view");
        view.showVenue(currentMessage);
    }

    public ShowMessageAction(String message) {
        super();
        this.message = message;
    }
}
