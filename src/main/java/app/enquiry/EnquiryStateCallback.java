/*
 * View update that shows the loading state only when the presenter has no active subscription,
 * then always shows the submit button. The flag is read when the update runs.
 */
package app.enquiry;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class EnquiryStateCallback implements Presenter.ViewUpdate {
    public final EnquiryPresenter presenter;

    public EnquiryStateCallback(EnquiryPresenter enquiryPresenter) {
        this.presenter = enquiryPresenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        EnquiryPresenter enquiryPresenter = this.presenter;
        EnquiryView enquiryView = (EnquiryView) mvpView;
        if (!enquiryPresenter.activeSubscription) {
            enquiryView.showLoadingState();
        }
        enquiryView.showSubmitButton();
    }
}
