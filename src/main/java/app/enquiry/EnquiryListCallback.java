/*
 * Carries a built list of contact items and the selected enquiry path to the view. The presenter's
 * subscription flag is passed along too, and it is read when the update runs, not when the
 * callback is built.
 */
package app.enquiry;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import java.util.ArrayList;
import java.util.List;

public final class EnquiryListCallback implements Presenter.ViewUpdate {
    public final List dataList;
    public final List childList;
    public final EnquiryPresenter presenter;

    public EnquiryListCallback(List list, List list2, EnquiryPresenter enquiryPresenter) {
        this.dataList = list;
        this.childList = list2;
        this.presenter = enquiryPresenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        List list = this.dataList;
        List list2 = this.childList;
        EnquiryPresenter enquiryPresenter = this.presenter;
        EnquiryView enquiryView = (EnquiryView) mvpView;
        // A null path, as loadEnquiryTypes(null) passes, becomes an empty list so showEnquiryTypes
        // never receives null here.
        if (list2 == null) {
            list2 = new ArrayList();
        }
        enquiryView.showEnquiryTypes(list, list2, enquiryPresenter.activeSubscription);
    }
}
