/*
 * View update that turns the captured list of network Card models into CardPaymentItem rows. It
 * hands them to PaymentMethodsPresenter.publishItems together with a DataReadyCallbackAdapter
 * around the view. Each card's id, type, last four digits, primary flag and status are copied
 * across, and the type and status are mapped through enum valueOf.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Card;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.payment.methods.CardPaymentItem;
import app.payment.methods.CardStatus;
import app.payment.methods.PaymentCardType;

public final class ShowBookingAction implements Presenter.ViewUpdate {
    public final PaymentMethodsPresenter presenter;
    public final List cards;

    public ShowBookingAction(PaymentMethodsPresenter paymentMethodsPresenter, List cards) {
        this.presenter = paymentMethodsPresenter;
        this.cards = cards;
    }

    @Override
    public final void update(MvpView mvpView, boolean attached, boolean created) {
        PaymentMethodsPresenter presenter = this.presenter;
        Iterable iterable = this.cards;
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(iterable, "$value");
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        ArrayList items = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Card card = (Card) it.next();
            String id = card.getId();
            // A null card id throws here and aborts the whole update.
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // valueOf needs the type string to equal a PaymentCardType constant name exactly; any
            // other string throws IllegalArgumentException and no items are published.
            PaymentCardType cardType = PaymentCardType.valueOf(card.getCardType());
            String lastFour = card.getLastFour();
            boolean isPrimary = card.isPrimary();
            // The same exact-name rule applies to the status string against CardStatus.
            CardStatus status = CardStatus.valueOf(card.getStatus());
            // Every item gets the same false and 32 arguments, whatever the card.
            items.add(new CardPaymentItem(id, cardType, lastFour, isPrimary, status, false, 32));
        }
        presenter.publishItems(items, new DataReadyCallbackAdapter(paymentMethodsView));
    }
}
