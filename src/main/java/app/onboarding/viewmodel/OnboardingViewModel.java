/*
 * View model for onboarding sign-in. It holds UI state in loadingTracker and the event streams
 * that SendLinkResultConsumer fires: navigationEvents on failure and signInEvents on success. The
 * interface methods forward to loadingTracker and errorHolder, and the consumer reaches analytics
 * and accountInteractor.credentials through this object.
 */
package app.onboarding.viewmodel;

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
import app.membership.AccountPreferences;

import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OnboardingViewModel extends BaseViewModel implements StateViewModel, ViewEvents {
    public final AccountInteractor accountInteractor;
    public final DefaultStateViewModel loadingTracker;
    /**
     * Source of the permission and navigation streams exposed through ViewEvents.
     */
    public final OnboardingEvents errorHolder = new OnboardingEvents();
    /**
     * Failure signal set by SendLinkResultConsumer; getNavigationEvents returns errorHolder's
     * stream instead, so observers must use this field directly.
     */
    public final SingleLiveEvent<Object> navigationEvents = new SingleLiveEvent<>();
    /**
     * Success signal fired at the end of SendLinkResultConsumer's value branch.
     */
    public final SingleLiveEvent<Object> signInEvents = new SingleLiveEvent<>();
    public final AccountPreferences userManager;

    public OnboardingViewModel(AnalyticsManager analyticsManager, AccountInteractor accountInteractor, AccountPreferences userManager) {
        // Mask 2 leaves the dispatcher at its default.
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.accountInteractor = accountInteractor;
        this.userManager = userManager;
        // Created here, so each view model has its own state tracker that no other screen shares.
        this.loadingTracker = new DefaultStateViewModel();
    }

    @Override
    public SingleLiveEvent<String[]> getPermissionRequests() {
        return this.errorHolder.getPermissionRequests();
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean withLoading) {
        DefaultStateViewModel defaultStateViewModel = this.loadingTracker;
        Objects.requireNonNull(defaultStateViewModel);
        return new LoadingTransformer(defaultStateViewModel);
    }

    @Override
    public SingleLiveEvent<Object> getNavigationEvents() {
        return this.errorHolder.getNavigationEvents();
    }

    @Override
    public LiveData<UiState> getState() {
        return this.loadingTracker.state;
    }

    @Override
    public void setState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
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
