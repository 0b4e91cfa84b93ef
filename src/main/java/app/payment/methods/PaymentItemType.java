/*
 * Row kinds; the adapter uses each ordinal as the view type, so declaration order matters.
 */
package app.payment.methods;

public enum PaymentItemType {
    DESCRIPTION,
    CARD,
    ADD_CARD;
}
