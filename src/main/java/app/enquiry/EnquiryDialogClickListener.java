/*
 * Handles a click on a dialog button the same way the cancel listener handles cancellation. It
 * dispatches an EnquiryStateCallback through the activity's enquiry presenter, so the view shows
 * loading when no subscription is active and then the submit button.
 */
package app.enquiry;

import android.content.DialogInterface;

import com.weldalor.seven.more.contact.MoreContactActivity;

import app.base.ApplyFiltersAction;
import app.base.BaseActivity2;

public final class EnquiryDialogClickListener implements DialogInterface.OnClickListener {
    public final MoreContactActivity activity;

    public EnquiryDialogClickListener(MoreContactActivity moreContactActivity) {
        this.activity = moreContactActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity2 baseActivity = this.activity;
        EnquiryPresenter enquiryPresenter = (EnquiryPresenter) baseActivity.getPresenter();
        EnquiryStateCallback enquiryStateCallback = new EnquiryStateCallback(enquiryPresenter);
        enquiryPresenter.dispatch(new ApplyFiltersAction(enquiryPresenter, enquiryStateCallback));
    }
}
