/*
 * Supplies the string resource id of the credit date length error message through one stateless
 * shared instance, reusable by any field that reports it.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CreditDateLengthErrorProvider implements MessageResIdProvider {
    public static final CreditDateLengthErrorProvider instance = new CreditDateLengthErrorProvider();

    @Override
    public final int getMessageResId() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_date_length_error;
    }
}
