package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class CvvErrorProvider implements f0.a.b.g.a.b {
    /**
     * Always returns the same string resource, used for an invalid CVV.
     */
    public static final CvvErrorProvider instance = new CvvErrorProvider();

    @Override
    public final int b() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.payment_methods_new_cvv_error;
    }
}
