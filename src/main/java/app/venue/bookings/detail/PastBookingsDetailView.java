/*
 * View contract whose onDataReady receives the finished list of detail items to show.
 */
package app.venue.bookings.detail;

import app.base.mvp.MvpView;
import app.venue.bookings.detail.item.DetailItem;

import java.util.List;

public interface PastBookingsDetailView extends MvpView {

    void onDataReady(List<DetailItem> itemsList);
}
