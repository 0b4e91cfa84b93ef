/*
 * Card brands, each paired with the drawable shown as the row icon and the string used as that
 * icon's content description. AMEX and OTHER share the default card drawable.
 */
package app.payment.methods;

import com.weldalor.seven.R;

public enum PaymentCardType {
    VISA(R.drawable.ic_visa_card, R.string.alt_payment_methods_visa_credit_label),
    MASTERCARD(R.drawable.ic_master_card, R.string.alt_payment_methods_mastercard_label),
    AMEX(R.drawable.ic_default_card, R.string.alt_payment_methods_amex_label),
    OTHER(R.drawable.ic_default_card, R.string.alt_payment_methods_card_label);
    
    public int imageRes;
    public int labelRes;

    private PaymentCardType(int imageRes2, int labelRes2) {
        this.imageRes = imageRes2;
        this.labelRes = labelRes2;
    }
}
