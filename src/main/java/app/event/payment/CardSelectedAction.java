/*
 * View update that passes the selected card's id, or null when no card is held, to a card list
 * view's showError.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import com.weldalor.seven.network.core.models.Card;

public final class CardSelectedAction implements Presenter.ViewUpdate {
    private final Card card;

    public CardSelectedAction(Card card) {
        this.card = card;
    }

    @Override
    public final void update(MvpView view, boolean fromRestore, boolean firstAttach) {
        ((CardListView) view).showError(card == null ? null : card.getId());
    }
}
