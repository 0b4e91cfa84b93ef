/*
 * Supplies the string resource for the message shown when the card number field is left empty,
 * through one shared stateless instance.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CardNumberEmptyErrorMessage implements MessageResIdProvider {
    public static final CardNumberEmptyErrorMessage INSTANCE = new CardNumberEmptyErrorMessage();

    @Override
    public final int getMessageResId() {
        int i = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_number_empty_error;
    }
}
