/*
 * Callbacks the adapter fires when a card row or the add-card row is tapped.
 */
package app.payment.methods;

public interface PaymentMethodListener {
    void onAddCardClicked();

    void onCardClicked(CardPaymentItem item);
}
