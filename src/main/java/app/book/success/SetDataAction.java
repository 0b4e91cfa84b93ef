/*
 * View update that carries a list of rows and hands it to the booking success view's showData when
 * delivered.
 */
package app.book.success;

import app.base.mvp.Presenter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetDataAction implements Presenter.ViewUpdate<BookingSuccessView> {
    public final List data;

    public SetDataAction(List list) {
        this.data = list;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(BookingSuccessView bookingSuccessView, boolean z, boolean z2) {
        List list = this.data;
        BookingSuccessView bookingSuccessView2 = bookingSuccessView;
        // The list is checked only here, so a null passed to the constructor fails at delivery
        // time rather than at creation.
        Intrinsics.checkNotNullParameter(list, "$data");
        Intrinsics.checkNotNullParameter(bookingSuccessView2, "view");
        bookingSuccessView2.showData(list);
    }
}
