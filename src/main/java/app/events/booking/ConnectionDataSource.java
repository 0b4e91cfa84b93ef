package app.events.booking;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

/** A booking could not be made: the schedule shows the general error. */
public final class ConnectionDataSource implements Presenter.ViewUpdate {
    public static final ConnectionDataSource INSTANCE = new ConnectionDataSource();

    @Override
    public void update(MvpView view, boolean firstFlag, boolean secondFlag) {
        ((ScheduleView) view).showError();
    }
}
