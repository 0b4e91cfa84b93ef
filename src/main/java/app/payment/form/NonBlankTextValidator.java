/*
 * Accepts a form field value only when the shared isBlank helper reports it as not blank, exposing
 * the check as one stateless shared validator instance.
 */
package app.payment.form;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

public final class NonBlankTextValidator implements Validator {
    public static final NonBlankTextValidator INSTANCE = new NonBlankTextValidator();

    @Override
    public final boolean isValid(Object value) {
        String it = (String) value;
        int i = AddPaymentActivity.REQUEST_CODE;
        return !OnboardingHousePreferencesViewController.DefaultImpls.isBlank(it);
    }
}
