/*
 * Supplies the string resource id of the invalid card number message through one stateless shared
 * instance.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CardNumberErrorProvider implements MessageResIdProvider {
    public static final CardNumberErrorProvider instance = new CardNumberErrorProvider();

    @Override
    public final int getMessageResId() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_number_invalid_error;
    }
}
