/*
 * Base model for rows in the payment-method list; its type chooses the adapter's view type for the
 * row. The base getKey returns null, and only CardPaymentItem overrides it with its card id.
 */
package app.payment.methods;

import app.base.ListItem;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class PaymentItem implements Serializable, ListItem {
    public final PaymentItemType type;

    public PaymentItem(PaymentItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public Object getKey() {
        OnboardingHousePreferencesViewController.DefaultImpls.getDefaultKey(this);
        return null;
    }
}
