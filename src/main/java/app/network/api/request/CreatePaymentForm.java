package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Form;
import com.weldalor.seven.network.core.models.NewForm;
import com.weldalor.seven.network.core.models.Venue;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

/**
 * Asks for a card form for the venue cards are saved at (the same "GRS" PostPaymentCard sends):
 * the server answers with the key to encrypt the card details with and the form's fields.
 */
public final class CreatePaymentForm implements ApiRequest<Form> {
    @Override
    public Call<Form> buildCall(CoreApi api) {
        Venue venue = new Venue();
        venue.setId("GRS");
        ObjectDocument<NewForm> document = new ObjectDocument<>();
        document.set(new NewForm(null, new HasOne<>(venue)));
        return api.postPaymentForm(document);
    }
}
