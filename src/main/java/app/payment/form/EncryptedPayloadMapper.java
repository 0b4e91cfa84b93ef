/*
 * Maps an encrypted card payload to the request that saves the card, as an RxJava mapping step
 * that returns a Single. It holds the presenter and the id captured when the step was built. Each
 * call either posts the payload with that id through the presenter's request gateway or
 * short-circuits with an error result.
 */
package app.payment.form;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.network.api.request.PostPaymentCard;
import app.network.error.State;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedPayloadMapper implements Function {
    public final PaymentFormPresenter owner;
    public final String id;

    public EncryptedPayloadMapper(PaymentFormPresenter paymentFormPresenter, String str) {
        this.owner = paymentFormPresenter;
        this.id = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PaymentFormPresenter paymentFormPresenter = this.owner;
        String str = this.id;
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(paymentFormPresenter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$id");
        Intrinsics.checkNotNullParameter(str2, "encryptedPayload");
        // An empty payload is reported as an error instead of being sent.
        if (str2.length() == 0) {
            Single just = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.error(State.Empty.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(just, "{\n                        Single.just(error(ServerError.BAD_REQUEST))\n                    }");
            return just;
        }
        // The payload and the captured id go to the card request in that order, and the gateway's
        // Single is returned unchanged.
        Single fetch = paymentFormPresenter.requestGateway.fetch(new PostPaymentCard(str2, str));
        return fetch;
    }
}
