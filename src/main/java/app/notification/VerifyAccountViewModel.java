/*
 * View model behind account verification: resendVerificationEmail launches
 * SendVerificationLinkContinuation, which drives setState and publishes on liveEvents or
 * errorHolder. UI state lives in loadingTracker, and the permission and navigation streams live in
 * errorHolder; the interface methods here only forward to those two.
 */
package app.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.LoadingTransformer;
import app.base2.OnboardingEvents;
import app.base2.SingleLiveEvent;
import app.base2.NoticeboardController;
import app.base2.UiState;
import app.base2.ViewEvents;
import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;

import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class VerifyAccountViewModel extends BaseViewModel implements NoticeboardController, ViewEvents {
    public final AccountInteractor accountInteractor;
    /**
     * Sole holder of this screen's state; getState, setState, showIdle, showLoading and
     * loadingTransformer all go through it.
     */
    public final DefaultStateViewModel loadingTracker;
    public final OnboardingEvents errorHolder = new OnboardingEvents();
    /**
     * Success signal from the resend coroutine, kept apart from the stream that
     * getNavigationEvents returns.
     */
    public final SingleLiveEvent<Object> liveEvents = new SingleLiveEvent<>();

    public VerifyAccountViewModel(AnalyticsManager analyticsManager, AccountInteractor accountInteractor, CoroutineDispatcher dispatcher) {
        super(analyticsManager, dispatcher);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.accountInteractor = accountInteractor;
        this.loadingTracker = new DefaultStateViewModel();
    }

    /**
     * Asks the server to send the member a new verification link (SendVerificationLinkContinuation).
     */
    public final void resendVerificationEmail() {
        // Runs in viewModelScope on the base class's coroutineContext, so it is cancelled with the
        // view model; the membership code is read at click time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.coroutineContext, CoroutineStart.DEFAULT,
                new SendVerificationLinkContinuation(this, accountInteractor.userManager.getMembershipCode(), null));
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
        return this.loadingTracker.getState();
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
