package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.network.api.request.ApiRequest;
import app.ui.util.RequestBuilder;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * A list read from the core API; the list of the last read that succeeded stays in items.
 */
public final class ListViewModel extends ViewModel {
    public final CoreRequestGateway repository;
    public final RequestBuilder requestBuilder;
    public List items = Collections.emptyList();

    public ListViewModel(CoreRequestGateway repository, RequestBuilder requestBuilder) {
        this.repository = repository;
        this.requestBuilder = requestBuilder;
    }

    /** Reads the list (on subscription), keeping it in items when it comes back. */
    public Single<Result> load(ApiRequest<? extends List<?>> request) {
        return repository.fetch(request).flatMap(new ResultListMapper(this));
    }
}
