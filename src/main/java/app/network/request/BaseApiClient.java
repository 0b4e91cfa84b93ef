/*
 * Runs an ApiRequest against the held api in one of two ways. fetch builds a deferred Single that
 * hands each subscription to an ApiCallTask on an RxJava io thread. execute runs the request at
 * once on the caller's thread. Both paths call idlingResource.b() before the request and a() in a
 * finally block afterwards, and both turn HTTP status, body presence and transport exceptions into
 * a Result. Only the fetch path asks errorDetailExtractor for a detail string.
 */
package app.network.request;

import app.network.error.ErrorDetailExtractor;
import app.network.error.State;
import app.network.api.ApiRequest;
import app.core.result.Result;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Shared base for typed API clients; it runs ApiRequests against api and maps every outcome to
 * Result<State, S>.
 */
public abstract class BaseApiClient<API> {

    /**
     * Passed to request.buildCall for every call. Unlike the other two fields, it is not
     * null-checked.
     */
    public final API api;
    public final d0.b0.a.a.a idlingResource;
    /**
     * Read by ApiCallTask on the fetch path to fill in the detail from a raw error body.
     */
    public final ErrorDetailExtractor errorDetailExtractor;

    public BaseApiClient(API api, d0.b0.a.a.a idlingResource, ErrorDetailExtractor errorDetailExtractor) {
        Intrinsics.checkNotNullParameter(idlingResource, "idlingResource");
        Intrinsics.checkNotNullParameter(errorDetailExtractor, "errorDetailExtractor");
        this.api = api;
        this.idlingResource = idlingResource;
        this.errorDetailExtractor = errorDetailExtractor;
    }

    /**
     * Building the Single does no network work. Each subscription starts a fresh call, so
     * subscribing twice sends the request twice.
     */
    public final <S> Single<Result<State, S>> fetch(ApiRequest<API, ? extends S> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // b() runs on each subscription, right before the task whose a() it pairs with.
        Single single = Single.defer(() -> {
            this.idlingResource.b();
            return Single.fromCallable(new ApiCallTask(request, this));
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable<Either<ServerError,S>> {\n            return@fromCallable try {\n                val call = request.createCall(api)\n                val response = call.execute()\n                val body = response.body()\n                if (response.isSuccessful && body != null) {\n                    value(body)\n                } else if (response.isSuccessful && body == null) {\n                    empty()\n                } else {\n                    response.errorBody()?.let {\n                        val errorBody = it.string()\n                        return@fromCallable Either.Error(\n                            error = request.mapError(response.code(), errorBody),\n                            detail = getErrorDetails(errorBody)\n                        )\n                    }\n                    Either.Error(ServerError.INVALID_RESPONSE)\n                }\n            } catch (e: UnknownHostException) {\n                Either.Error(ServerError.NO_INTERNET)\n            } catch (e: SocketTimeoutException) {\n                Either.Error(ServerError.TIMEOUT)\n            } catch (e: SSLPeerUnverifiedException) {\n                Either.Error(ServerError.INVALID_CERT)\n            } catch (e: Exception) {\n                e.printStackTrace()\n                Either.Error(ServerError.COMPLETE_MELTDOWN)\n            }\n            finally {\n                idlingResource.decrement()\n            }\n        }.subscribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Runs on the calling thread. Unlike fetch, it attaches no error detail, and it prints the
     * stack trace for every exception.
     */
    public final <S> Result<State, S> execute(ApiRequest<API, ? extends S> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Called before the try, so if b() itself throws, the finally block never runs a().
        this.idlingResource.b();

        Result.Error result;
        try {
            Response<? extends S> response = request.buildCall(this.api).execute();
            S body = response.body();
            // A 2xx response with a parsed body becomes value(body). A 2xx with no body, such as
            // an empty 204, becomes empty(). Both returns still pass through finally.
            if (response.isSuccessful() && body != null) {
                return OnboardingHousePreferencesViewController.DefaultImpls.value(body);
            }
            if (response.isSuccessful() && body == null) {
                return OnboardingHousePreferencesViewController.DefaultImpls.empty();
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // A non-2xx status with no error body maps straight to EmptyErrorBody without
                // consulting mapError.
                return OnboardingHousePreferencesViewController.DefaultImpls.error(State.EmptyErrorBody.INSTANCE);
            }
            // A JSONException thrown by mapError goes to the catch below and becomes
            // GenericError.
            result = new Result.Error<>(request.mapError(response.code(), errorBody.string()), false, false, null, 14);
            ((State) result.error).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Result.Error failure;
            // The instanceof chain picks the State by exception type. Any exception outside these
            // three types falls to GenericError.
            if (e instanceof UnknownHostException) {
                failure = new Result.Error<>(State.NoConnection.INSTANCE, false, false, null, 14);
            } else if (e instanceof SocketTimeoutException) {
                failure = new Result.Error<>(State.Timeout.INSTANCE, false, false, null, 14);
            } else if (e instanceof SSLPeerUnverifiedException) {
                failure = new Result.Error<>(State.SslPeerUnverified.INSTANCE, false, false, null, 14);
            } else {
                failure = new Result.Error<>(State.GenericError.INSTANCE, false, false, null, 14);
            }
            ((State) failure.error).toString();
            return failure;
        } finally {
            // Runs on every exit, including the early value, empty and EmptyErrorBody returns, so
            // each b() that returned is matched by exactly one a().
            this.idlingResource.a();
        }
        // Only the error-body branch reaches this line; every other path has already returned.
        return result;
    }

}
