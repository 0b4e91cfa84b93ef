/*
 * Stateless shared view update that puts the event details view's reminder status into the loading
 * state; it ignores both boolean flags and reuses the single INSTANCE.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.client.main.common.model.LoadingState;

public final class LoadingStateRenderer implements Presenter.ViewUpdate {
    public static final LoadingStateRenderer INSTANCE = new LoadingStateRenderer();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        ((EventDetailsView) mvpView).setReminderStatus(LoadingState.IS_LOADING);
    }
}
