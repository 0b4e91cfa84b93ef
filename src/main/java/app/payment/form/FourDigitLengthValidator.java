/*
 * Accepts a string only when it has exactly four characters of any kind, so "12/3" passes while
 * "123" or "12345" fail.
 */
package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

public final class FourDigitLengthValidator implements Validator {
    public static final FourDigitLengthValidator INSTANCE = new FourDigitLengthValidator();

    @Override
    public final boolean isValid(Object obj) {
        String str = (String) obj;
        int i = AddPaymentActivity.REQUEST_CODE;
        return str.length() == 4;
    }
}
