/*
 * Builds a call that posts a new payment card. The caller's encrypted payload goes into a NewCard
 * linked to a form, the form is linked to a venue, and all of it is wrapped in a JSON:API
 * ObjectDocument.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.NewCard;
import com.weldalor.seven.network.core.models.NewForm;
import com.weldalor.seven.network.core.models.Venue;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;
import moe.banana.jsonapi2.ResourceIdentifier;

import retrofit2.Call;

public final class PostPaymentCard implements ApiRequest {

    public PostPaymentCard(String encryptedPayload, String formId) {
        this.encryptedPayload = encryptedPayload;
        this.formId = formId;
    }

    public final String encryptedPayload;
    public final String formId;

    @Override
    public Call buildCall(Object o) {
        CoreApi api = (CoreApi) o;
        ObjectDocument<NewCard> document = new ObjectDocument<>();
        ResourceIdentifier venueResource = new Venue();
        // The venue id is a fixed literal, so every card posted this way links its form to the
        // same venue.
        venueResource.setId("GRS");
        ResourceIdentifier formResource = new NewForm(null, new HasOne(venueResource));
        // Only the form's id comes from the caller. Its first field is left null, and it serves
        // only to carry the id and the venue relationship.
        formResource.setId(formId);
        document.set(new NewCard(new HasOne(formResource), encryptedPayload));
        return api.postPaymentCard(document);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
