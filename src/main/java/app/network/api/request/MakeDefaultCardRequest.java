package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Card;

import retrofit2.Call;

/**
 * Makes one of the member's cards the primary one; the server drops the flag from the others.
 */
public final class MakeDefaultCardRequest implements ApiRequest<Card> {
    public final String cardId;

    public MakeDefaultCardRequest(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "id");
        this.cardId = cardId;
    }

    @Override
    public Call<Card> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        Card card = new Card();
        card.setId(cardId);
        card.setPrimary(true);
        return api.patchPayment(cardId, card);
    }
}
