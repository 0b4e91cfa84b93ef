/*
 * Supplies the string resource for the message shown when the entered card expiry date is rejected
 * as invalid, through one shared stateless instance.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class CardDateInvalidErrorMessage implements MessageResIdProvider {
    public static final CardDateInvalidErrorMessage INSTANCE = new CardDateInvalidErrorMessage();

    @Override
    public final int getMessageResId() {
        int i = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_date_invalid_error;
    }
}
