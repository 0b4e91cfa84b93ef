/*
 * Deferred view update that hands a fixed list of adapter items to setData on the attached view.
 * That view must be a BookingSuccessView, or the cast in update throws.
 */
package app.book.status;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import java.util.List;

public final class ShowDataAction implements Presenter.ViewUpdate {
    public final List data;

    public ShowDataAction(List data) {
        this.data = data;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public final void update(MvpView mvpView, boolean first, boolean forceUpdate) {
        List list = this.data;
        BookingSuccessView bookingSuccessView = (BookingSuccessView) mvpView;
        bookingSuccessView.setData(list);
    }
}
