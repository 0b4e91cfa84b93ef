/*
 * Paging factory that builds a fresh MembersDataSource for the venue's members on each create
 * call. It passes on the repository, the coroutine scope and context, and the shared
 * estimated-total flow. It also acts as the loading-state and error sink for those sources,
 * passing itself in both roles. Every StateViewModel and ErrorViewModel method here forwards to
 * the loadable or errorable object it was given, so all sources from one factory report into the
 * same state and error holders.
 */
package app.connect.trafficlights.actions;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import app.base2.ErrorViewModel;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.connect.ActionRequest;
import app.trafficlights.members.HousesRepository;

import io.reactivex.SingleTransformer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MembersDataSourceFactory extends DataSource.Factory<Integer, ActionRequest> implements StateViewModel, ErrorViewModel {
    public final ErrorViewModel errorable;
    /**
     * The same flow object is passed to every source this factory creates, including replacements
     * made after an invalidation.
     */
    public final MutableStateFlow<Integer> estimatedTotalFlow;
    public final CoroutineScope coroutineScope;
    public final StateViewModel loadable;
    public final HousesRepository trafficLightsRepo;
    public final CoroutineContext coroutineContext;

    public MembersDataSourceFactory(HousesRepository trafficLightsRepo, CoroutineContext coroutineContext, CoroutineScope coroutineScope, StateViewModel loadable, ErrorViewModel errorable, MutableStateFlow<Integer> estimatedTotalFlow) {
        super();

        // Each dependency is checked for null up front, so a missing one fails at construction
        // rather than inside a later create.
        Intrinsics.checkParameterIsNotNull(trafficLightsRepo, "trafficLightsRepo");
        Intrinsics.checkParameterIsNotNull(coroutineContext, "coroutineContext");
        Intrinsics.checkParameterIsNotNull(coroutineScope, "coroutineScope");
        Intrinsics.checkParameterIsNotNull(loadable, "loadable");
        Intrinsics.checkParameterIsNotNull(errorable, "errorable");
        Intrinsics.checkParameterIsNotNull(estimatedTotalFlow, "estimatedTotalFlow");
        this.trafficLightsRepo = trafficLightsRepo;
        this.coroutineContext = coroutineContext;
        this.coroutineScope = coroutineScope;
        this.loadable = loadable;
        this.errorable = errorable;
        this.estimatedTotalFlow = estimatedTotalFlow;
    }

    @Override
    public DataSource<Integer, ActionRequest> create() {
        // A new instance per call is required: a paging DataSource cannot be reused once
        // invalidated, and the paged list asks the factory for a replacement.
        MembersDataSource pagedList = new MembersDataSource(trafficLightsRepo, coroutineScope, coroutineContext, estimatedTotalFlow, this, this);
        return (DataSource<Integer, ActionRequest>) pagedList;
    }

    @Override
    public void setState(UiState newState) {
        Intrinsics.checkParameterIsNotNull(newState, "state");
        this.loadable.setState(newState);
    }

    @Override
    public void postError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "message");
        this.errorable.postError(error);
    }

    @Override
    public LiveData<String> getError() {
        return (LiveData<String>) this.errorable.getError();
    }

    @Override
    public void showIdle() {
        this.loadable.showIdle();
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean show) {
        // The cast only narrows the generic type; the transformer itself comes unchanged from
        // loadable.
        return (SingleTransformer<T, T>) this.loadable.loadingTransformer(show);
    }

    @Override
    public LiveData<UiState> getState() {
        return (LiveData<UiState>) this.loadable.getState();
    }

    @Override
    public void showLoading() {
        this.loadable.showLoading();
    }
}
