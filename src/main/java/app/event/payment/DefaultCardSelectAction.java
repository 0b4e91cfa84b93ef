/*
 * View update that turns the first card of a list into a CardPaymentItem. It stores that item in
 * the presenter's cardItem field and sets the same item on the payment confirmation view.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.payment.methods.CardPaymentItem;
import app.payment.methods.CardStatus;
import app.payment.methods.PaymentCardType;
import com.weldalor.seven.network.core.models.Card;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DefaultCardSelectAction implements Presenter.ViewUpdate {
    private final List<Card> defaultCards;
    private final PaymentConfirmationPresenter presenter;

    public DefaultCardSelectAction(List<Card> list, PaymentConfirmationPresenter paymentConfirmationPresenter) {
        this.defaultCards = list;
        this.presenter = paymentConfirmationPresenter;
    }

    @Override
    public final void update(MvpView view, boolean fromState, boolean savedInstance) {
        List<Card> defaultCards = this.defaultCards;
        PaymentConfirmationPresenter this$0 = this.presenter;
        Intrinsics.checkNotNullParameter(defaultCards, "$defaultCards");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter( (PaymentConfirmationView)  view, "v");
        // Only element 0 is used, so the list must not be empty; an empty one throws
        // IndexOutOfBoundsException. The card type and status strings are converted with the
        // enums' valueOf.
        Card pair = defaultCards.get(0);
        ((PaymentConfirmationView) view).setCardItem(this$0.cardItem = new CardPaymentItem(pair.getId(), PaymentCardType.valueOf(pair.getCardType()), pair.getLastFour(), pair.isPrimary(), CardStatus.valueOf(pair.getStatus()), false, 32));
    }
}
