/*
 * Builds a paged feed of list items from the post data source factory, using the source key as the
 * factory's query, and keeps the selected filters in step with the filter manager. Every reload
 * goes through the PostPageSource behind the current paged list, and is skipped when there is
 * none. Loading, idle and error state are delegated to the data source factory's holders, so the
 * pages and the screen share one state. Fetching an updated post and deleting a post run as
 * coroutines in the view model scope.
 */
package app.noticeboard;

import androidx.lifecycle.LiveData;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.analytics.AnalyticsManager;
import app.base.ListItem;
import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.ErrorViewModel;
import app.base2.LoadingTransformer;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.filter.model.Filter;
import app.filter.model.FilterType;
import connect.filter.FilterManager;
import kotlin.collections.EmptyList;

public final class NoticeboardLandingViewModel extends BaseViewModel implements StateViewModel, ErrorViewModel {
    public final NoticeboardRepository repo;
    public final PostDataSourceFactory dataSourceFactory;
    public final FilterManager filterManager;
    public final LiveData<androidx.paging.PagedList<ListItem>> pagedList;
    /**
     * The last filter list pushed by refreshFilters; refreshIfFiltersChanged compares it with the
     * manager's filters.
     */
    public final d0.p.h0_2<List<Filter>> selectedFilters;
    /**
     * Fired at the end of every refreshFilters call.
     */
    public final SingleLiveEvent<Object> refreshTrigger = new SingleLiveEvent<>();

    public final String sourceKey;
    public final AnalyticsManager analyticsManager;

    public interface Factory {
        NoticeboardLandingViewModel create(String location);
    }

    public NoticeboardLandingViewModel(
            String sourceKey,
            PostDataSourceFactory dataSourceFactory,
            NoticeboardRepository repo,
            FilterManager filterManager,
            AnalyticsManager analyticsManager
    ) {
        super(analyticsManager, null, 2);
        this.sourceKey = sourceKey;
        this.dataSourceFactory = dataSourceFactory;
        this.repo = repo;
        this.filterManager = filterManager;
        this.analyticsManager = analyticsManager;
        // Paged list: page size 10, prefetch distance 3, no placeholders
        int initialLoadSize = 10 * 3;
        if (3 == 0) {
            throw new IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.");
        }
        // A max size of Integer.MAX_VALUE leaves the list unbounded, so loaded pages are not
        // dropped.
        androidx.paging.PagedList.Config config = new androidx.paging.PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(3).setEnablePlaceholders(false).setInitialLoadSizeHint(initialLoadSize).setMaxSize(Integer.MAX_VALUE).build();
        Executor notifyExecutor = androidx.arch.core.executor.ArchTaskExecutor.getMainThreadExecutor();
        // Page loads run on the IO executor, off the main thread.
        Executor fetchExecutor = androidx.arch.core.executor.ArchTaskExecutor.getIOThreadExecutor();
        // The LiveData produces a new PagedList each time the factory creates a new data source,
        // which is what a source refresh leads to.
        LiveData pagedListLiveData = new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, config).setFetchExecutor(fetchExecutor).build();
        this.pagedList = pagedListLiveData;
        this.selectedFilters = new d0.p.h0_2<>();
        this.dataSourceFactory.query = sourceKey;
        // If the paged list has no value yet, getDataSourceCallback returns null; only the filter
        // list and the trigger update.
        refreshFilters();
    }

    public final void refreshIfFiltersChanged() {
        List<Filter> sessionFilters = filterManager.getAllFilters();
        List<Filter> selFilters = selectedFilters.d();
        if (selFilters == null)
            selFilters = EmptyList.INSTANCE;

        // Compares both ways with containsAll, so order and duplicates are ignored. [A, B] against
        // [B, A] gives no refresh; [A] against [A, B] refreshes.
        boolean equal = sessionFilters.containsAll(selFilters) && selFilters.containsAll(sessionFilters);

        if (!equal)
            refreshFilters();
    }

    /**
     * Returns the data source behind the current paged list, but only when it is a PostPageSource;
     * otherwise null, which callers treat as "nothing to reload".
     */
    public final PostPageSource getDataSourceCallback() {
        androidx.paging.PagedList<ListItem> pagedListValue = pagedList.getValue();
        if (pagedListValue == null)
            return null;

        androidx.paging.DataSource source = pagedListValue.getDataSource();
        if (!(source instanceof PostPageSource))
            return null;

        return (PostPageSource) source;
    }

    public final void refreshFilters() {
        d0.p.h0_2<List<Filter>> selectedFilters = this.selectedFilters;
        List<Filter> filters = new ArrayList<>();
        // Filters are collected in a fixed order: house, then city, then topic.
        filters.addAll(filterManager.getFilters(FilterType.HOUSE_FILTER));
        filters.addAll(filterManager.getFilters(FilterType.CITY_FILTER));
        filters.addAll(filterManager.getFilters(FilterType.TOPIC_FILTER));
        selectedFilters.j(filters);

        PostPageSource pageSource = getDataSourceCallback();
        // Reloads the feed under the new filters; this is skipped when no page source exists yet.
        if (pageSource != null)
            pageSource.refresh();

        OnboardingHousePreferencesViewController.DefaultImpls.trigger(this.refreshTrigger);
    }

    /** Loads the feed again from its first page (pull to refresh). */
    public final void refresh() {
        PostPageSource pageSource = getDataSourceCallback();
        if (pageSource != null)
            pageSource.refresh();
    }

    /** A post was created or changed elsewhere: the feed is loaded again. */
    public final void refreshData(String postId) {
        // The post id is not used; the whole feed reloads rather than a single row.
        refresh();
    }

    /** Shows the post as it now is (after it was changed on its details screen). */
    public final void getUpdatedPost(String postId) {
        // Launched in the view model scope, so the fetch is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), coroutineContext,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new OnPostUpdatedCoroutine(this, postId, null));
    }

    /** Fetches a post that could not be shown again. */
    public final void retryPost(String postId) {
        // A retry is the same fetch as an update.
        getUpdatedPost(postId);
    }

    /** Deletes one of the member's posts; it leaves the feed once the server has deleted it. */
    public final void deletePost(String postId) {
        // Runs in the view model scope, like getUpdatedPost.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), coroutineContext,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePostCoroutine2(this, postId, null));
    }

    @Override
    public LiveData<String> getError() {
        // Errors come from the data source factory's holder, so page load failures show here.
        return this.dataSourceFactory.errorHolder.error;
    }

    @Override
    public void showIdle() {
        this.dataSourceFactory.stateHolder.showIdle();
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean enabled) {
        DefaultStateViewModel stateViewModel = this.dataSourceFactory.stateHolder;
        // The transformer writes to the same state holder the pages use, so Rx-driven loading
        // appears in the same UiState.
        return new LoadingTransformer(stateViewModel);
    }

    @Override
    public LiveData<UiState> getState() {
        return this.dataSourceFactory.stateHolder.getState();
    }

    @Override
    public void showLoading() {
        this.dataSourceFactory.stateHolder.showLoading();
    }

    @Override
    public void setState(UiState uiState) {
        // State writes go through the factory, not straight to its holder.
        this.dataSourceFactory.setState(uiState);
    }

    @Override
    public void postError(String s) {
        this.dataSourceFactory.postError(s);
    }
}
