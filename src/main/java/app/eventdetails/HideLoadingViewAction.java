/*
 * View update that calls clearContent on the event details view. It holds no state, so a single
 * INSTANCE is shared, and the two flags given to update are ignored.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingViewAction implements Presenter.ViewUpdate {
    public static final HideLoadingViewAction INSTANCE = new HideLoadingViewAction();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(view, "view");
        view.clearContent();
    }
}
