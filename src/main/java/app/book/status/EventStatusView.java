package app.book.status;

import app.event.model.item.AdapterItem;

import java.util.List;

/**
 * The event status screen: a booking success view whose rows are shown through showData (the
 * presenter's ShowDataAction hands them over as setData).
 */
public interface EventStatusView extends BookingSuccessView {
    void showData(List<AdapterItem> data);

    @Override
    @SuppressWarnings("unchecked")
    default void setData(List<? extends AdapterItem> list) {
        showData((List<AdapterItem>) list);
    }
}
