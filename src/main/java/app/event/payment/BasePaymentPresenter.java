package app.event.payment;

import app.ui.util.Logger;

import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.network.api.request.GetCards;
import app.payment.methods.CardPaymentItem;

import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of the screens that pay with the member's cards: loads the cards and hands them to
 * onDataReady.
 */
@SuppressWarnings("rawtypes")
public abstract class BasePaymentPresenter extends BasePresenter {
    public final CoreRequestGateway gateway;
    public final AccountPreferences userManager;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BasePaymentPresenter(CoreRequestGateway gateway, AccountPreferences userManager) {
        this.gateway = gateway;
        this.userManager = userManager;
    }

    /** Fetches the member's cards. */
    @SuppressWarnings("unchecked")
    public final void loadData() {
        disposables.add(gateway.fetch(new GetCards())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(cardsTransformer())
                .subscribe(new BookingResultConsumer(this), error -> Logger.log("BasePaymentPresenter", String.valueOf(error))));
    }

    /** What the card request passes through before its result is handled: nothing here. */
    protected <T> SingleTransformer<T, T> cardsTransformer() {
        return single -> single;
    }

    public final void onCardsLoaded(List cards) {
        onDataReady(cards);
    }

    public abstract void onDataReady(List cards);

    /** Shows the cards built from the member's cards. */
    public final void loadCards(List<CardPaymentItem> cards, Function1 show) {
        show.invoke(cards);
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
