/*
 * Handles a tap on a saved card row by asking the server to make that card the default. It takes
 * the payment methods presenter from the activity and sends a request built from the card's id
 * through that presenter's gateway. The response then moves to the main thread, passes through the
 * presenter's loading and error transformers, and reaches a consumer given the same id.
 */
package app.payment.form;

import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.MorePaymentActivity;

import app.base.BaseActivity2;
import app.core.request.CoreRequestGateway;
import app.network.api.request.MakeDefaultCardRequest;
import app.payment.methods.CardPaymentItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MakeDefaultCardClickListener implements View.OnClickListener {
    public final MorePaymentActivity activity;
    public final CardPaymentItem model;

    public MakeDefaultCardClickListener(MorePaymentActivity morePaymentActivity, CardPaymentItem cardPaymentItem) {
        this.activity = morePaymentActivity;
        this.model = cardPaymentItem;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity2 baseActivity2 = this.activity;
        CardPaymentItem cardPaymentItem = this.model;
        int i = MorePaymentActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(baseActivity2, "this$0");
        Intrinsics.checkNotNullParameter(cardPaymentItem, "$model");
        PaymentMethodsPresenter paymentMethodsPresenter = (PaymentMethodsPresenter) baseActivity2.getPresenter();
        String str = cardPaymentItem.id;
        // requireNonNull turns a missing presenter into a NullPointerException here, before any
        // request is built.
        Objects.requireNonNull(paymentMethodsPresenter);
        Intrinsics.checkNotNullParameter(str, "id");
        CoreRequestGateway coreRequestGateway = paymentMethodsPresenter.zipRequestsUtil;
        MakeDefaultCardRequest makeDefaultCardRequest = new MakeDefaultCardRequest(str);
        // The transformers come after observeOn, so their handling of the response runs on the
        // main thread; the returned Disposable is discarded, so this tap cannot cancel the
        // request.
        coreRequestGateway.fetch(makeDefaultCardRequest).observeOn(AndroidSchedulers.mainThread()).compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(paymentMethodsPresenter)).compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(paymentMethodsPresenter)).subscribe(new CardSelectConsumer(paymentMethodsPresenter, str));
    }
}
