/*
 * View contract the booking success presenter drives: it receives the list rows and the event
 * button's color, label and checked state.
 */
package app.book.status;

import com.weldalor.seven.network.core.models.Event;

import app.base.mvp.MvpView;
import app.event.model.item.AdapterItem;

import java.util.List;

public interface BookingSuccessView extends MvpView {
    void setData(List<? extends AdapterItem> list);

    void setEventButton(Event event, int color, String text, boolean isChecked);
}
