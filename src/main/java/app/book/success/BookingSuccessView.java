/*
 * Screen contract the booking success presenter drives: either refresh it or show a list of rows.
 */
package app.book.success;

import app.base.mvp.MvpView;
import app.event.model.item.AdapterItem;

import java.util.List;

public interface BookingSuccessView extends MvpView {
    void refresh();

    void showData(List<? extends AdapterItem> list);
}
