/*
 * Describes a core-api request that patches the payment card with the given id. It sends a Card
 * whose id is that same id and routes failures to the core error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Card;

import app.network.error.State;

import retrofit2.Call;

public final class PaymentCardRequest implements ApiRequest {
    public final String cardId;

    public PaymentCardRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        cardId = id;
    }

    @Override
    public Call buildCall(Object api) {
        CoreApi coreApi = (CoreApi) api;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        // Default-argument constructor: the mask leaves every field but the flag at its default
        Card card = new Card(null, true, null, null, null, null, null, 125, null);
        // The id appears both as the path argument and in the body, so the two always match.
        card.setId(cardId);
        return coreApi.patchPayment(cardId, card);
    }

    @Override
    public State mapError(int errorCode, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapCoreApiError(this, errorCode, rawBody);
    }

}
