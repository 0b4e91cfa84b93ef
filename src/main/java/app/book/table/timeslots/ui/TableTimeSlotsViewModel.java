/*
 * Holds the state of the time-slot screen: the booking being made, the chosen slot, the slot list,
 * whether confirm may be pressed, an event carrying details for the complete-booking step, and an
 * error message resource id. Loading, idle and state reads are all passed to one
 * DefaultStateViewModel. As a result, the loading transformer, getState, showIdle and showLoading
 * all work on the same state.
 */
package app.book.table.timeslots.ui;

import androidx.lifecycle.LiveData;

import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.LoadingTransformer;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.book.table.restaurant.BookingDetails;
import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;
import d0.p.h0_2;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.SingleTransformer;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TableTimeSlotsViewModel extends BaseViewModel implements StateViewModel {
    public final SohoApiService apiService;
    public final DefaultStateViewModel stateDelegate = new DefaultStateViewModel();
    /**
     * Has no value until set from outside; SearchClickListener throws if it is still null when
     * tapped.
     */
    public BookingDetails details;
    public BookSlot selectedSlot;
    public final h0_2<Boolean> confirmEnabled = new h0_2<>(Boolean.FALSE);
    public final h0_2<List<BookSlot>> slots = new h0_2<>(EmptyList.INSTANCE);
    public final SingleLiveEvent<BookingDetails> completeBookingEvent = new SingleLiveEvent<>();
    public final h0_2<Integer> errorMessage = new h0_2<>();

    public TableTimeSlotsViewModel(SohoApiService apiService, AnalyticsManager analyticsManager, CoroutineDispatcher coroutineDispatcher) {
        super(analyticsManager, coroutineDispatcher);
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        // The analytics manager and dispatcher go only to BaseViewModel; only the API service is
        // kept here.
        this.apiService = apiService;
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean z) {
        // The transformer is built on the same delegate that getState reads, so loading shown
        // through it appears in that state.
        DefaultStateViewModel stateDelegate = this.stateDelegate;
        Objects.requireNonNull(stateDelegate);
        return new LoadingTransformer(stateDelegate);
    }

    @Override
    public LiveData<UiState> getState() {
        return this.stateDelegate.getState();
    }

    @Override
    public void setState(UiState uiState) {
        // A null state fails here before it reaches the delegate.
        Intrinsics.checkNotNullParameter(uiState, "state");
        this.stateDelegate.setState(uiState);
    }

    @Override
    public void showIdle() {
        this.stateDelegate.showIdle();
    }

    @Override
    public void showLoading() {
        this.stateDelegate.showLoading();
    }
}
