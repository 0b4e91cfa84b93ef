/*
 * Accepts a CVV string only when it is exactly 3 or 4 characters long, so "12" or "12345" fail;
 * the characters themselves are not checked.
 */
package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

public final class CvvLengthValidator implements Validator {
    public static final CvvLengthValidator instance = new CvvLengthValidator();

    @Override
    public final boolean isValid(Object obj) {
        String value = (String) obj;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return value.length() == 3 || value.length() == 4;
    }
}
