package app.notification;

import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.LoadingTransformer;
import app.base2.OnboardingEvents;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.base2.ViewEvents;
import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;

import io.reactivex.SingleTransformer;

import j.w.c.j_2;

import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Verification screen state. UI state goes through loadingTracker, shared events through
 * errorHolder, and send-link success through liveEvents.
 */
public final class VerifyAccountViewModel extends BaseViewModel implements StateViewModel, ViewEvents {
    public final AccountInteractor accountInteractor;
    public final DefaultStateViewModel loadingTracker;
    public final OnboardingEvents errorHolder = new OnboardingEvents();
    public final SingleLiveEvent<Object> liveEvents = new SingleLiveEvent<>();

    public VerifyAccountViewModel(AnalyticsManager analyticsManager, AccountInteractor accountInteractor, CoroutineDispatcher dispatcher) {
        super(analyticsManager, dispatcher);
        j_2.e(analyticsManager, "analyticsManager");
        j_2.e(accountInteractor, "accountInteractor");
        j_2.e(dispatcher, "dispatcher");
        this.accountInteractor = accountInteractor;
        this.loadingTracker = new DefaultStateViewModel();
    }

    @Override
    public SingleLiveEvent<String[]> getPermissionRequests() {
        return this.errorHolder.permissionRequests;
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean withLoading) {
        DefaultStateViewModel defaultStateViewModel = this.loadingTracker;
        Objects.requireNonNull(defaultStateViewModel);
        return new LoadingTransformer(defaultStateViewModel);
    }

    @Override
    public SingleLiveEvent<Object> getNavigationEvents() {
        return this.errorHolder.navigationEvents;
    }

    @Override
    public LiveData<UiState> getState() {
        return this.loadingTracker.state;
    }

    @Override
    public void setState(UiState uiState) {
        j_2.e(uiState, "state");
        this.loadingTracker.setState(uiState);
    }

    @Override
    public void showIdle() {
        this.loadingTracker.showIdle();
    }

    @Override
    public void showLoading() {
        this.loadingTracker.showLoading();
    }
}
