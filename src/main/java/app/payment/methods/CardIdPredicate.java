/*
 * Predicate for removing a card from the item list. It answers true only for CardPaymentItem
 * entries whose id equals the stored cardId, so description and add-card rows never match.
 */
package app.payment.methods;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardIdPredicate extends Lambda implements Function1 {
    public final String cardId;

    public Object invoke(Object obj) {
        PaymentItem paymentItem = (PaymentItem) obj;
        Intrinsics.checkNotNullParameter(paymentItem, "it");
        return Boolean.valueOf((paymentItem instanceof CardPaymentItem) && Intrinsics.areEqual((Object) ((CardPaymentItem) paymentItem).id, (Object) this.cardId));
    }

    public CardIdPredicate(String str) {
        super(1);
        this.cardId = str;
    }
}
