/*
 * List item of type ADD_CARD that renders the add-card row; INSTANCE offers one ready-made item to
 * reuse.
 */
package app.payment.methods;

public final class AddCardItem extends PaymentItem {
    public static final AddCardItem INSTANCE = new AddCardItem();

    public AddCardItem() {
        super(PaymentItemType.ADD_CARD);
    }
}
