/*
 * Description row holding one string resource id. Equality and hash depend only on that id, so two
 * rows with the same text resource are equal. It keeps the base getKey, which returns null.
 */
package app.payment.methods;

import app.ui.util2.UiHelpers;

public final class TextPaymentItem extends PaymentItem {
    public final int stringRes;

    public TextPaymentItem(int stringRes2) {
        super(PaymentItemType.DESCRIPTION);
        this.stringRes = stringRes2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPaymentItem)) {
            return false;
        }
        return this.stringRes == ((TextPaymentItem) other).stringRes;
    }

    public int hashCode() {
        return this.stringRes;
    }

    public String toString() {
        StringBuilder sb = UiHelpers.newBuilderString("TextPaymentItem(stringRes=");
        return UiHelpers.appendIntChar(sb, this.stringRes, ')');
    }
}
