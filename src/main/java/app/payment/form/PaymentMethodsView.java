/*
 * Declares what the saved payment methods screen must handle: a list of payment items, a card to
 * show, and a selected card id.
 */
package app.payment.form;

import com.weldalor.seven.network.core.models.Card;

import app.event.payment.PaymentView;
import app.payment.methods.PaymentItem;

import java.util.List;

public interface PaymentMethodsView extends PaymentView {
    void onDataReady(List<? extends PaymentItem> items);

    void showCard(Card card);

    void onCardSelected(String id);
}
