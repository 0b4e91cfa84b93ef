/*
 * View contract for payment confirmation: shows a message, sets the card label and item, and
 * dismisses.
 */
package app.event.payment;

import app.payment.methods.CardPaymentItem;

public interface PaymentConfirmationView extends PaymentView {
    void showMessage(int messageId, String result);

    void setCardLabel(String cardId);

    void setCardItem(CardPaymentItem cardItem);

    void dismiss();
}
