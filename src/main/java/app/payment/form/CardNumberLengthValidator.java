/*
 * Accepts a card number string only when it is exactly 15 or 16 characters long, so 14 or 17 fail;
 * a non-String value fails the cast.
 */
package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

public final class CardNumberLengthValidator implements Validator {
    public static final CardNumberLengthValidator instance = new CardNumberLengthValidator();

    @Override
    public final boolean isValid(Object obj) {
        String value = (String) obj;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return value.length() == 15 || value.length() == 16;
    }
}
