/*
 * Builds a call that posts a new inquiry. The five caller-supplied strings go into a NewInquiry
 * model inside a JSON:API ObjectDocument, which is sent through CoreApi.postInquiry. The object
 * holds only its final input fields, and each buildCall creates a fresh document.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.NewInquiry;

import moe.banana.jsonapi2.ObjectDocument;

import retrofit2.Call;

public final class CreateInquiry implements ApiRequest {

    public CreateInquiry(String inquiryType, String reason, String details, String contactName, String contactPhone) {
        this.inquiryType = inquiryType;
        this.reason = reason;
        this.details = details;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }

    public final String inquiryType;

    public final String reason;

    public final String details;

    public final String contactName;

    public final String contactPhone;

    @Override
    public Call buildCall(Object o) {
        // The argument must be a CoreApi. Any other type throws a ClassCastException here, before
        // any request is built.
        CoreApi api = (CoreApi) o;
        ObjectDocument<NewInquiry> document = new ObjectDocument<>();
        document.set(new NewInquiry(inquiryType, reason, details, contactName, contactPhone));
        return api.postInquiry(document);
    }

    @Override
    public State mapError(int code, String rawBody) {
        // HTTP 400 is reported as a bad request, everything else uses the default mapping
        return code == 400 ? State.BadRequest.INSTANCE : OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }
}
