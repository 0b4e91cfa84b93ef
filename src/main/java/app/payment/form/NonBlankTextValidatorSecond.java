/*
 * Second stateless validator with the same rule as the other non-blank checks: a string value
 * passes only when the shared isBlank helper reports it as not blank.
 */
package app.payment.form;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

public final class NonBlankTextValidatorSecond implements Validator {
    public static final NonBlankTextValidatorSecond INSTANCE = new NonBlankTextValidatorSecond();

    @Override
    public final boolean isValid(Object value) {
        String it = (String) value;
        int i = AddPaymentActivity.REQUEST_CODE;
        return !OnboardingHousePreferencesViewController.DefaultImpls.isBlank(it);
    }
}
