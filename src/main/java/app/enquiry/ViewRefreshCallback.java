/*
 * Stateless singleton view update that casts the view to EnquiryView and asks it to refresh.
 * EnquiryTypeConsumer dispatches it after a successful request.
 */
package app.enquiry;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class ViewRefreshCallback implements Presenter.ViewUpdate {
    public static final ViewRefreshCallback INSTANCE = new ViewRefreshCallback();

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        EnquiryView enquiryView = (EnquiryView) mvpView;
        enquiryView.refreshView();
    }
}
