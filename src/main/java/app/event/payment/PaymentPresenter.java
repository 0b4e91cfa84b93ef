package app.event.payment;

import java.util.List;

import app.base.error.ErrorHandlingPresenter;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.payment.methods.CardPaymentItem;
import app.presenter.loading.LoadingPresenter;

import io.reactivex.SingleTransformer;

import kotlin.jvm.functions.Function1;

/**
 * The member's cards as the payment methods screen loads and shows them: refresh fetches them
 * again, publishItems hands the built rows to the screen. Its requests show their loading view and
 * errors on the screen.
 */
public abstract class PaymentPresenter extends BasePaymentPresenter implements LoadingPresenter, ErrorHandlingPresenter {

    public PaymentPresenter(CoreRequestGateway gateway, AccountPreferences userManager) {
        super(gateway, userManager);
    }

    public final void refresh() {
        loadData();
    }

    /** The card request shows the screen's loading view while it runs, and its failure. */
    @Override
    @SuppressWarnings("unchecked")
    protected <T> SingleTransformer<T, T> cardsTransformer() {
        return single -> single.compose(trackLoading()).compose(trackErrors());
    }

    public final void publishItems(List<CardPaymentItem> items, Function1 show) {
        loadCards(items, show);
    }
}
