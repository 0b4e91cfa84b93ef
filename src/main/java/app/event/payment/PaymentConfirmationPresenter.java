/*
 * Presenter for the payment confirmation screen. On every attach it tags the view with the
 * PaymentConfirmation screen name, and on a restored attach it also reloads cards. When cards
 * arrive it dispatches either a default-card selection with the primary ACTIVE cards or an
 * empty-state action. cardItem holds the chosen card, and refreshCardLabel reads it.
 */
package app.event.payment;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.mvp.MvpView;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.payment.methods.CardPaymentItem;
import com.weldalor.seven.network.core.models.Card;

import java.util.ArrayList;
import java.util.List;

public final class PaymentConfirmationPresenter extends BasePaymentPresenter {
    public String eventId;
    public CardPaymentItem cardItem;
    public final BookingPresenter bookEventHelper;
    public final AnalyticsManager analyticsManager;

    public PaymentConfirmationPresenter(CoreRequestGateway authInteractor, BookingPresenter bookEventHelper,
                                        AnalyticsManager analyticsManager, AccountPreferences userManager) {
        super(authInteractor, userManager);
        this.bookEventHelper = bookEventHelper;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void onViewAttached(MvpView view, boolean restore, boolean firstAttach) {
        view.setScreenName(AnalyticsManager.ScreenEvent.PaymentConfirmation.name());

        if (restore) {
            loadData();
        }
    }

    @Override
    public void onDataReady(List value) {
        List<Card> cardItems = new ArrayList<>();
        for (Object element : value) {
            Card card = (Card) element;
            if (card.isPrimary() && "ACTIVE".equals(card.getStatus())) {
                cardItems.add(card);
            }
        }
        // An empty input list and a list with no primary ACTIVE card both lead to ShowEmptyAction;
        // the whole filtered list, not just one card, goes to DefaultCardSelectAction.
        if (!cardItems.isEmpty()) {
            execute(new ApplyFiltersAction(this, new DefaultCardSelectAction(cardItems, this)));
        } else {
            execute(new ApplyFiltersAction(this, ShowEmptyAction.instance));
        }
    }

    public final void refreshCardLabel() {
        PaymentConfirmationView view = (PaymentConfirmationView) getView();
        CardPaymentItem cardItem = this.cardItem;
        String cardId;
        // With no card chosen yet, the label is set to an empty string, never to null.
        if (cardItem != null) {
            cardId = cardItem.id;
        } else {
            cardId = "";
        }
        view.setCardLabel(cardId);
    }
}
