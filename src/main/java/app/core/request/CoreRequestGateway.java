/*
 * Hands API requests to a CoreRepository and returns Result values of State and the response type.
 * fetch and execute both return a Single from the repository's fetch. fetchNow returns the Result
 * itself through the repository's execute.
 */
package app.core.request;

import io.reactivex.Single;

import app.di.network.CoreRepository;
import app.network.api.request.ApiRequest;
import app.network.error.State;
import app.core.result.Result;

public class CoreRequestGateway {
    public final CoreRepository requestFactory;

    public CoreRequestGateway(CoreRepository coreRequestFactory) {
        this.requestFactory = coreRequestFactory;
    }

    public final <FIRST> Single<Result<State, FIRST>> fetch(ApiRequest<FIRST> request) {
        return requestFactory.fetch(request);
    }

    /**
     * Gives the Result itself rather than a Single, so it runs on whatever thread calls it.
     */
    public final <FIRST> Result<State, FIRST> fetchNow(ApiRequest<FIRST> request) {
        return requestFactory.execute(request);
    }

    /** fetch under the name the notification preferences' mapper calls it by. */
    public final <FIRST> Single<Result<State, FIRST>> execute(ApiRequest<FIRST> request) {
        return fetch(request);
    }
}
