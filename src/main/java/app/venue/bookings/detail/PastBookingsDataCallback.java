/*
 * Deferred view update that carries a list of detail items and, when the presenter applies it,
 * hands that list to a PastBookingsDetailView.
 */
package app.venue.bookings.detail;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.venue.bookings.detail.item.DetailItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PastBookingsDataCallback implements Presenter.ViewUpdate {

    public final List<DetailItem> data;

    public PastBookingsDataCallback(List<DetailItem> data) {
        this.data = data;
    }

    /**
     * The view must be a PastBookingsDetailView or the cast throws; a null list or view fails its
     * check before onDataReady runs.
     */
    @Override
    public final void update(MvpView view, boolean navigatedBack, boolean ignoreErrors) {
        List list = this.data;
        PastBookingsDetailView detailView = (PastBookingsDetailView) view;
        Intrinsics.checkNotNullParameter(list, "$data");
        Intrinsics.checkNotNullParameter(detailView, "view");
        detailView.onDataReady(list);
    }
}
