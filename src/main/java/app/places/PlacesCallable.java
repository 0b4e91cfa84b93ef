/*
 * Runs one ApiRequest against PlacesClient's api on the calling thread and folds every outcome
 * into a Result instead of throwing. A successful HTTP response is further judged by the status
 * field in its PlacesResponse body. An HTTP failure is handed to the request's own mapError, and
 * network exceptions become fixed error states.
 */
package app.places;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.network.api.ApiRequest;
import app.core.result.Result;
import app.network.error.State;

import kotlin.jvm.internal.Intrinsics;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PlacesCallable implements Callable {
    public final ApiRequest request;
    public final PlacesClient placesClient;

    public PlacesCallable(ApiRequest request, PlacesClient placesClient) {
        this.request = request;
        this.placesClient = placesClient;
    }

    @Override
    public final Object call() {
        ApiRequest request = this.request;
        PlacesClient placesClient = this.placesClient;
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(placesClient, "this$0");
        Result result;
        try {
            // execute() blocks until the response arrives or an exception is thrown. The body cast
            // assumes the request's Call yields a PlacesResponse.
            Response response = request.createCall(placesClient.placesApi).execute();
            PlacesResponse placesResponse = (PlacesResponse) response.body();
            if (response.isSuccessful() && placesResponse != null) {
                // Only OK and ZERO_RESULTS count as a successful lookup
                result = placesResponse.getStatus() != PlacesResponse.PlaceStatus.OK
                        && placesResponse.getStatus() != PlacesResponse.PlaceStatus.ZERO_RESULTS
                        ? OnboardingHousePreferencesViewController.DefaultImpls.errorResult(new State.ErrorState(
                                placesResponse.getStatus().name() + ": " + (String) null))
                        : OnboardingHousePreferencesViewController.DefaultImpls.successResult(placesResponse);
            } else if (response.isSuccessful() && placesResponse == null) {
                // A 2xx response with no body, such as a 204, is reported as empty rather than as
                // an error.
                result = OnboardingHousePreferencesViewController.DefaultImpls.emptyResult();
            } else {
                ResponseBody body = response.errorBody();
                // string() reads the whole error body. For a 401 from PlacesAutocompleteRequest
                // this gives UnauthorizedResult.
                result = body == null
                        ? OnboardingHousePreferencesViewController.DefaultImpls.errorResult(State.EmptyErrorBody.instance)
                        : OnboardingHousePreferencesViewController.DefaultImpls.errorResult(request.mapError(response.code(), body.string()));
            }
        } catch (UnknownHostException e) {
            result = OnboardingHousePreferencesViewController.DefaultImpls.errorResult(State.NoConnection.instance);
        } catch (SocketTimeoutException e) {
            result = OnboardingHousePreferencesViewController.DefaultImpls.errorResult(State.Timeout.instance);
        } catch (SSLPeerUnverifiedException e) {
            result = OnboardingHousePreferencesViewController.DefaultImpls.errorResult(State.SslPeerUnverified.instance);
        } catch (Exception e) {
            // Any other failure ends up here as GenericError, including a ClassCastException from
            // the body cast or an IOException while reading the error body.
            result = OnboardingHousePreferencesViewController.DefaultImpls.errorResult(State.GenericError.instance);
        }
        return result;
    }
}
