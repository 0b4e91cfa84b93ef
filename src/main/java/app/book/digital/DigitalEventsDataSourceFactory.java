/*
 * Produces paging data sources for tagged event items and also holds the loading state and errors
 * those sources report. create() hands each new DigitalEventsDataSource this object twice, once as
 * the StateViewModel and once as the ErrorViewModel, so every source the paging library creates
 * over time writes into the same loadStateHolder and errorHolder. Observers of getState() and
 * getError() therefore keep receiving updates after the list is invalidated and a new source
 * replaces the old one.
 */
package app.book.digital;

import androidx.lifecycle.LiveData;

import app.events.items.TaggedItem;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;
import app.base2.DefaultStateViewModel;
import app.base2.ErrorViewModel;
import app.base2.ErrorViewModelImpl;
import app.base2.LoadingTransformer;
import app.base2.StateViewModel;
import app.base2.UiState;

import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DigitalEventsDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, TaggedItem> implements StateViewModel, ErrorViewModel {
    /**
     * Created once per factory and never reassigned, so the LiveData returned by getError() is the
     * same object for the factory's whole lifetime.
     */
    public final ErrorViewModelImpl errorHolder = new ErrorViewModelImpl();
    public final HousePreferencesRepository venueRepo;
    public final DefaultStateViewModel loadStateHolder = new DefaultStateViewModel();
    public final StringResolver stringProvider;
    public final RequestBuilder zipRequestsUtil;

    /**
     * A null argument is rejected at once by the Kotlin intrinsic checks, which throw with the
     * parameter name in the message.
     */
    public DigitalEventsDataSourceFactory(RequestBuilder requestBuilder, HousePreferencesRepository housePreferencesRepository, StringResolver stringResolver) {
        Intrinsics.checkNotNullParameter(requestBuilder, "zipRequestsUtil");
        Intrinsics.checkNotNullParameter(housePreferencesRepository, "venueRepo");
        Intrinsics.checkNotNullParameter(stringResolver, "stringProvider");
        this.zipRequestsUtil = requestBuilder;
        this.venueRepo = housePreferencesRepository;
        this.stringProvider = stringResolver;
    }

    @Override // d0.t.f.a
    public androidx.paging.DataSource<Integer, TaggedItem> create() {
        // A fresh source is built on every call because the paging library calls create() again
        // after a source is invalidated; only the state and error holders carry over.
        return new DigitalEventsDataSource(this.zipRequestsUtil, this.venueRepo, this.stringProvider, this, this);
    }

    @Override // app.base2.ErrorViewModel
    public LiveData<String> getError() {
        return this.errorHolder.error;
    }

    @Override // app.base2.StateViewModel
    public <T> SingleTransformer<T, T> loadingTransformer(boolean flag) {
        DefaultStateViewModel loadStateHolder = this.loadStateHolder;
        Objects.requireNonNull(loadStateHolder);
        // The flag is not consulted; the returned transformer is bound to the one loadStateHolder
        // this factory owns.
        return new LoadingTransformer(loadStateHolder);
    }

    @Override // app.base2.StateViewModel
    public LiveData<UiState> getState() {
        return this.loadStateHolder.state;
    }

    @Override // app.base2.StateViewModel
    public void setState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        this.loadStateHolder.setState(uiState);
    }

    @Override // app.base2.ErrorViewModel
    public void postError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.errorHolder.postError(str);
    }

    @Override // app.base2.StateViewModel
    public void showIdle() {
        this.loadStateHolder.showIdle();
    }

    @Override // app.base2.StateViewModel
    public void showLoading() {
        this.loadStateHolder.showLoading();
    }
}
