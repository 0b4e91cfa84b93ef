package app.network.request;

import app.network.error.State;
import app.network.api.ApiRequest;
import app.core.result.Result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Runs one request synchronously and turns every outcome into a Result, so the caller never sees
 * an exception from the call itself.
 */
public final class ApiCallTask implements Callable {

    public final ApiRequest request;
    public final BaseApiClient client;

    public ApiCallTask(ApiRequest request, BaseApiClient client) {
        this.request = request;
        this.client = client;
    }

    @Override
    public final Object call() {
        ApiRequest request = this.request;
        BaseApiClient client = this.client;

        try {
            // execute() blocks the current thread, so this task must run off the main thread.
            Response response = request.buildCall(client.api).execute();
            Object body = response.body();
            if (response.isSuccessful() && body != null) {
                return OnboardingHousePreferencesViewController.DefaultImpls.value(body);
            }
            // A successful response with no body, such as 204, becomes Empty rather than an error.
            if (response.isSuccessful() && body == null) {
                return OnboardingHousePreferencesViewController.DefaultImpls.empty();
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // the last argument marks which of the preceding ones take their defaults
                return new Result.Error<>(State.EmptyErrorBody.INSTANCE, false, false, null, 14);
            }
            // The error body can be read only once, so the same string feeds both mapError and the
            // detail extractor.
            String rawErrorBody = errorBody.string();
            return new Result.Error<>(request.mapError(response.code(), rawErrorBody), false, false, client.errorDetailExtractor.extractDetail(rawErrorBody), 6);
        } catch (UnknownHostException e) {
            return new Result.Error<>(State.NoConnection.INSTANCE, false, false, null, 14);
        } catch (SocketTimeoutException e) {
            return new Result.Error<>(State.Timeout.INSTANCE, false, false, null, 14);
        } catch (SSLPeerUnverifiedException e) {
            // Subclasses must be caught before the general Exception; a JSONException from
            // mapError or the extractor lands there as GenericError.
            return new Result.Error<>(State.SslPeerUnverified.INSTANCE, false, false, null, 14);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result.Error<>(State.GenericError.INSTANCE, false, false, null, 14);
        } finally {
            // Runs on every return and catch path, matching the b() call made in
            // BaseApiClient.execute.
            client.idlingResource.a();
        }
    }
}
