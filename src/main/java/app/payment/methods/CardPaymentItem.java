/*
 * List item for a saved card, holding its id, brand, last four digits, default flag, status and a
 * selection flag that the adapter's selectCard changes. getKey returns the card id instead of the
 * base null. equals and hashCode compare every field, including the mutable isDefault and
 * isSelected, so an item's hash changes whenever its selection is toggled.
 */
package app.payment.methods;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class CardPaymentItem extends PaymentItem {
    /**
     * Used as the list key and by CardIdPredicate and selectCard to find this card.
     */
    public final String id;
    public final PaymentCardType paymentCardType;
    public final String lastFour;
    public boolean isDefault;
    public final CardStatus status;
    /**
     * Mutable so selectCard can flip it in place; the checkmark is shown only when the adapter's
     * showCheckmark is set.
     */
    public boolean isSelected;

    /**
     * Follows Kotlin's default-argument mask convention, with no other bit read: for example, mask
     * 0 keeps isSelected=true as passed, while mask 32 drops it to false.
     */
    public CardPaymentItem(String id, PaymentCardType paymentCardType, String lastFour, boolean isDefault, CardStatus status, boolean isSelected, int mask) {
        super(PaymentItemType.CARD);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paymentCardType, "paymentCardType");
        Intrinsics.checkNotNullParameter(lastFour, "lastFour");
        Intrinsics.checkNotNullParameter(status, "status");
        // Bit 32 of the mask means isSelected takes its default (false)
        boolean z = (mask & 32) != 0 ? false : isSelected;
        this.id = id;
        this.paymentCardType = paymentCardType;
        this.lastFour = lastFour;
        this.isDefault = isDefault;
        this.status = status;
        this.isSelected = z;
    }

    @Override
    public Object getKey() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardPaymentItem)) {
            return false;
        }
        CardPaymentItem cardPaymentItem = (CardPaymentItem) other;
        if (!Intrinsics.areEqual(this.id, cardPaymentItem.id)) {
            return false;
        }
        if (this.paymentCardType != cardPaymentItem.paymentCardType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFour, cardPaymentItem.lastFour)) {
            return false;
        }
        if (this.isDefault != cardPaymentItem.isDefault) {
            return false;
        }
        if (this.status != cardPaymentItem.status) {
            return false;
        }
        return this.isSelected == cardPaymentItem.isSelected;
    }

    @Override
    public int hashCode() {
        // Every field that equals compares feeds the hash, each step multiplied by 31, so two
        // equal items give the same value.
        return ((this.status.hashCode() + ((UiHelpers.hashMix(this.lastFour, (this.paymentCardType.hashCode() + (this.id.hashCode() * 31)) * 31, 31) + (this.isDefault ? 1 : 0)) * 31)) * 31) + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = UiHelpers.newBuilderString("CardPaymentItem(id=");
        sb.append(this.id);
        sb.append(", paymentCardType=");
        sb.append(this.paymentCardType);
        sb.append(", lastFour=");
        sb.append(this.lastFour);
        sb.append(", isDefault=");
        sb.append(this.isDefault);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", isSelected=");
        // Appends the flag and the closing parenthesis to finish the text, for example
        // CardPaymentItem(id=..., isSelected=false).
        return UiHelpers.appendBooleanChar(sb, this.isSelected, ')');
    }
}
