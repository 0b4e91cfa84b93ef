/*
 * When the dialog is cancelled, looks up the activity's presenter and dispatches an
 * EnquiryStateCallback through it. The view then shows the loading state if no subscription is
 * active, and after that the submit button.
 */
package app.enquiry;

import android.content.DialogInterface;

import com.weldalor.seven.more.contact.MoreContactActivity;

import app.base.ApplyFiltersAction;
import app.base.BaseActivity2;

public final class EnquiryDialogCancelListener implements DialogInterface.OnCancelListener {
    public final MoreContactActivity activity;

    public EnquiryDialogCancelListener(MoreContactActivity moreContactActivity) {
        this.activity = moreContactActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseActivity2 baseActivity = this.activity;
        // The cast throws ClassCastException if the activity's presenter is not an
        // EnquiryPresenter.
        EnquiryPresenter enquiryPresenter = (EnquiryPresenter) baseActivity.getPresenter();
        EnquiryStateCallback enquiryStateCallback = new EnquiryStateCallback(enquiryPresenter);
        enquiryPresenter.dispatch(new ApplyFiltersAction(enquiryPresenter, enquiryStateCallback));
    }
}
