/*
 * Shared stateless view update that asks the booking success view to refresh and ignores both
 * delivery flags. The presenter queues it on attach.
 */
package app.book.success;

import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction implements Presenter.ViewUpdate<BookingSuccessView> {
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(BookingSuccessView bookingSuccessView, boolean z, boolean z2) {
        BookingSuccessView bookingSuccessView2 = bookingSuccessView;
        Intrinsics.checkNotNullParameter(bookingSuccessView2, "v");
        bookingSuccessView2.refresh();
    }
}
