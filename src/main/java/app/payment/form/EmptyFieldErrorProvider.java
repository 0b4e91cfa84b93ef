/*
 * Returns the resource id of the empty-field validation message; the single stateless instance
 * serves any form field that reports this error.
 */
package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.MessageResIdProvider;

public final class EmptyFieldErrorProvider implements MessageResIdProvider {
    public static final EmptyFieldErrorProvider instance = new EmptyFieldErrorProvider();

    @Override
    public final int getMessageResId() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.empty_field_validation;
    }
}
