/*
 * View contract for the card list: shows a card, hides progress, shows errors and receives loaded
 * payment items.
 */
package app.event.payment;

import app.payment.methods.CardPaymentItem;
import app.payment.methods.PaymentItem;

import java.util.List;

public interface CardListView extends PaymentView {
    void showCardItem(CardPaymentItem cardPaymentItem);

    void hideProgress();

    void showError(String message);

    void onDataReady(List<? extends PaymentItem> data);
}
