/*
 * Holds a screen's loading state, either as a direct set, as Idle or Loading, or through a Single
 * transformer that sets them around a request.
 */
package app.base2;

import androidx.lifecycle.LiveData;

import io.reactivex.SingleTransformer;

public final class DefaultStateViewModel implements NoticeboardController {

    /**
     * All three public fields are the same object, so a state set through stateBacking reaches
     * observers of state and stateLiveData alike.
     */
    public final d0.p.h0_2<UiState> stateBacking = new d0.p.h0_2<>();
    public final LiveData<UiState> stateLiveData = stateBacking;
    public final LiveData<UiState> state = stateBacking;

    @Override
    public void setState(UiState state) {
        stateBacking.j(state);
    }

    @Override
    public void showIdle() {
        stateBacking.j(UiState.Idle.INSTANCE);
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean swipeRefreshEnabled) {
        // The transformer writes Loading and Idle straight into this model's stateBacking.
        return new LoadingTransformer(this);
    }

    @Override
    public LiveData<UiState> getState() {
        return stateLiveData;
    }

    @Override
    public void showLoading() {
        // Loading is the state that LoadingStateObserver shows the loading view for.
        stateBacking.j(UiState.Loading.INSTANCE);
    }
}
