/*
 * A stateless view update shared through INSTANCE. Whenever the presenter applies it, the view's
 * content is cleared, and both flags are ignored.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRefresher implements Presenter.ViewUpdate {
    public static final ViewRefresher INSTANCE = new ViewRefresher();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        // Passing any MvpView other than an EventDetailsView throws ClassCastException.
        EventDetailsView eventDetailsView = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(eventDetailsView, "view");
        eventDetailsView.clearContent();
    }
}
