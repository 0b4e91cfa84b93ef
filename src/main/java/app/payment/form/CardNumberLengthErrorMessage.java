/*
 * Supplies the string resource for the message shown when the card number has the wrong length,
 * through one shared stateless instance.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CardNumberLengthErrorMessage implements MessageResIdProvider {
    public static final CardNumberLengthErrorMessage INSTANCE = new CardNumberLengthErrorMessage();

    @Override
    public final int getMessageResId() {
        int i = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_number_length_error;
    }
}
