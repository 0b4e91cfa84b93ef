/*
 * Presenter for the card list. After a restored attach it dismisses the view and reloads cards.
 * When the cards arrive it converts each one into a CardPaymentItem, passes the list to the view
 * through loadCards, and then selects a default card. An empty result runs a refresh action
 * instead.
 */
package app.event.payment;

import app.base.ApplyFiltersAction;
import app.base.mvp.MvpView;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.payment.methods.CardPaymentItem;
import app.payment.methods.CardStatus;
import app.payment.methods.PaymentCardType;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Card;

import java.util.ArrayList;
import java.util.List;

public final class CardListPresenter extends BasePaymentPresenter {

    public CardListPresenter(CoreRequestGateway zipRequestsUtil, AccountPreferences userManager) {
        super(zipRequestsUtil, userManager);
    }

    @Override
    public void onViewAttached(MvpView view, boolean restore, boolean firstAttach) {
        // On an attach that is not restored, nothing is dispatched or loaded here.
        if (restore) {
            execute(new ApplyFiltersAction(this, DismissViewAction.instance));
            loadData();
        }
    }

    @Override
    public void onDataReady(List value) {
        if (!value.isEmpty()) {
            List<Card> cardItems = new ArrayList<>();
            for (Object element : value) {
                Card card = (Card) element;
                if (card.isPrimary() && "ACTIVE".equals(card.getStatus())) {
                    cardItems.add(card);
                }
            }
            // The default is the first card in list order that is both primary and ACTIVE; if none
            // qualifies, null is passed to CardSelectedAction.
            Card defaultCardItem = !cardItems.isEmpty() ? cardItems.get(0) : null;

            List<CardPaymentItem> cardPaymentItems = new ArrayList<>(
                    OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(value, 10));
            // This second pass converts every card in the list, not only the default candidates.
            for (Card card : (List<Card>) value) {
                String id = card.getId();
                // valueOf throws IllegalArgumentException when the card type or status string has
                // no matching constant, which stops the whole list from being built.
                PaymentCardType cardType = PaymentCardType.valueOf(card.getCardType());
                String lastFour = card.getLastFour();
                boolean primary = card.isPrimary();
                CardStatus status = CardStatus.valueOf(card.getStatus());
                // 32 is the default-argument mask: the sixth parameter takes its default value
                cardPaymentItems.add(new CardPaymentItem(id, cardType, lastFour, primary, status, false, 32));
            }

            CardListView view = (CardListView) getView();
            // The callback is bound to the view present at this moment, so loadCards delivers its
            // result to that view's onDataReady.
            loadCards(cardPaymentItems, new DataReadyCallback(view));

            execute(new ApplyFiltersAction(this, new CardSelectedAction(defaultCardItem)));
            return;
        }
        execute(new ApplyFiltersAction(this, RefreshViewAction.instance));
    }

}
