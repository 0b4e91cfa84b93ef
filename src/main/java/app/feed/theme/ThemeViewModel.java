/*
 * View model that joins a ThemeResolver with two delegates. State calls go to stateStore, which
 * exposes the UI state as LiveData, and events come from eventQueue's SingleLiveEvent.
 * loadingTransformer wraps Single streams with a LoadingTransformer bound to the same stateStore,
 * so loading and idle state are tracked in one place. The analytics manager is handed to
 * BaseViewModel.
 */
package app.feed.theme;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import d0.p.h0_2;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.LoadingTransformer;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.base2.ViewModelContract;
import app.base2.ViewModelImpl;
import app.icon.ThemeResolver;

import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ThemeViewModel extends BaseViewModel implements ViewModelContract, StateViewModel {
    public final ThemeResolver themeManager;
    public final ViewModelImpl eventQueue = new ViewModelImpl();
    public final DefaultStateViewModel stateStore = new DefaultStateViewModel();
    public final h0_2<Uri> uriChannel = new h0_2<>();

    public ThemeViewModel(ThemeResolver themeResolver, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(themeResolver, "themeManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.themeManager = themeResolver;
    }

    @Override
    public final LiveData<UiState> getState() {
        return this.stateStore.stateLiveData;
    }

    @Override
    public final void setState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        // Every state change goes through stateStore, which backs the LiveData that getState
        // returns.
        this.stateStore.setState(uiState);
    }

    @Override
    public final void showIdle() {
        this.stateStore.showIdle();
    }

    @Override
    public final void showLoading() {
        this.stateStore.showLoading();
    }

    @Override
    public final <T> SingleTransformer<T, T> loadingTransformer(boolean z) {
        // Each call builds a new LoadingTransformer bound to stateStore.
        DefaultStateViewModel stateViewModel = this.stateStore;
        Objects.requireNonNull(stateViewModel);
        return new LoadingTransformer(stateViewModel);
    }

    @Override
    public final void clearEvents() {
        ViewModelImpl viewModelImpl = this.eventQueue;
        Objects.requireNonNull(viewModelImpl);
        Intrinsics.checkNotNullParameter(viewModelImpl, "this");
    }

    @Override
    public final SingleLiveEvent<Object> getEvents() {
        return this.eventQueue.events;
    }
}
