/*
 * Exposes a paged LiveData list of tagged event items and fronts the loading and error state of
 * the data sources behind it. The constructor wires a LivePagedListBuilder to an inner factory
 * that builds DigitalEventsDataSource from the injected factory's collaborators, passing that
 * factory as the state and error sink. Every StateViewModel and ErrorViewModel method forwards to
 * that same factory, so state posted by any data source reaches whoever observes this view model.
 */
package app.book.digital;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import app.events.items.TaggedItem;
import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.ErrorViewModel;
import app.base2.StateViewModel;
import app.base2.UiState;

import io.reactivex.SingleTransformer;

import java.util.concurrent.Executor;

public final class DigitalEventsViewModel extends BaseViewModel implements StateViewModel, ErrorViewModel {
    public final DigitalEventsDataSourceFactory dataSourceFactory;
    public final LiveData<PagedList<TaggedItem>> pagedList;

    public DigitalEventsViewModel(DigitalEventsDataSourceFactory digitalEventsDataSourceFactory, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(digitalEventsDataSourceFactory, "dataSourceFactory");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        this.dataSourceFactory = digitalEventsDataSourceFactory;
        // Builds sources from the injected factory's fields instead of calling its create(); each
        // source gets the same collaborators and has the injected factory as both callback
        // targets.
        androidx.paging.DataSource.Factory factory = new androidx.paging.DataSource.Factory<Integer, TaggedItem>() {
            @Override // d0.t.f.a
            public androidx.paging.DataSource<Integer, TaggedItem> create() {
                DigitalEventsDataSourceFactory digitalEventsDataSourceFactory2 = DigitalEventsViewModel.this.dataSourceFactory;
                return new DigitalEventsDataSource(digitalEventsDataSourceFactory2.zipRequestsUtil, digitalEventsDataSourceFactory2.venueRepo, digitalEventsDataSourceFactory2.stringProvider, digitalEventsDataSourceFactory2, digitalEventsDataSourceFactory2);
            }
        };
        // Page size 10, prefetch distance 10, no placeholders, initial load of three pages
        int initialLoadSize = 10 * 3;
        // With the literal prefetch distance of 10 this condition is false, so the guard never
        // throws; it restates the paging rule that loading more data needs placeholders or a
        // prefetch distance above zero.
        if (10 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        // With page size 10 the first load asks for 30 items and later loads ask for 10 each;
        // another page is requested once the user scrolls within 10 items of the end, and
        // MAX_VALUE puts no cap on the items kept in memory.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10).setEnablePlaceholders(false).setInitialLoadSizeHint(initialLoadSize).setMaxSize(Integer.MAX_VALUE).build();
        Executor mainThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        Executor ioThreadExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        // Data source loads run on the IO executor, while LiveData delivers each new PagedList to
        // its observers on the main thread.
        LiveData<PagedList<TaggedItem>> liveData = new androidx.paging.LivePagedListBuilder<Integer, TaggedItem>(factory, config).setFetchExecutor(ioThreadExecutor).build();
        Intrinsics.checkNotNullExpressionValue(liveData, "LivePagedListBuilder(\n            object : DataSource.Factory<Int, EventListItem>() {\n                override fun create(): DataSource<Int, EventListItem> = dataSourceFactory.create()\n            },\n            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(10).build()\n    ).build()");
        this.pagedList = liveData;
    }

    @Override // app.base2.ErrorViewModel
    public LiveData<String> getError() {
        // Returns the factory's own LiveData instance, so the fragment observes the same object
        // the data sources post errors to.
        return this.dataSourceFactory.getError();
    }

    @Override // app.base2.StateViewModel
    public LiveData<UiState> getState() {
        return this.dataSourceFactory.getState();
    }

    @Override // app.base2.StateViewModel
    public <T> SingleTransformer<T, T> loadingTransformer(boolean flag) {
        return this.dataSourceFactory.loadingTransformer(true);
    }

    @Override // app.base2.ErrorViewModel
    public void postError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.dataSourceFactory.postError(str);
    }

    @Override // app.base2.StateViewModel
    public void setState(UiState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "state");
        this.dataSourceFactory.setState(uiState);
    }

    @Override // app.base2.StateViewModel
    public void showIdle() {
        this.dataSourceFactory.showIdle();
    }

    @Override // app.base2.StateViewModel
    public void showLoading() {
        this.dataSourceFactory.showLoading();
    }
}
