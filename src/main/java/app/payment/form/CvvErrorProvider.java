/*
 * Returns the resource id of the new-card CVV error text; the single stateless instance can be
 * shared across fields.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CvvErrorProvider implements MessageResIdProvider {
    public static final CvvErrorProvider instance = new CvvErrorProvider();

    @Override
    public final int getMessageResId() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.payment_methods_new_cvv_error;
    }
}
