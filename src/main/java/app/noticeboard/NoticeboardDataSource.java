/*
 * Pages the noticeboard feed for the paging library: loadInitial and loadAfter read the current
 * house, city and topic filters, call fetchFeed on the repository and turn the returned posts into
 * list items through toItems. Both loads set the shared state to Loading before fetching and to
 * Idle after handling the result. The StateViewModel and ErrorViewModel methods are forwarded to
 * the injected loadable and errorable objects. refresh, loadAfterCursor and onCheckinAdded clear
 * or edit the repository's cached pages and then invalidate this data source.
 */
package app.noticeboard;

import androidx.lifecycle.LiveData;
import androidx.paging.PageKeyedDataSource;

import app.base.ListItem;
import app.base2.ErrorViewModel;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.network.error.State;
import app.core.result.Result;
import connect.filter.FilterManager;
import app.filter.model.Filter;
import app.filter.model.FilterType;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Checkin;

import io.reactivex.SingleTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeboardDataSource extends PostPageSource implements StateViewModel, ErrorViewModel {

    /**
     * Search text passed to every fetch; when it is null or empty, loadInitial also puts the
     * header row first.
     */
    public final String query;
    public final FilterManager filterManager;
    public final NoticeboardRepository repository;
    public final NoticeboardItemFactory itemFactory;
    /**
     * Targets for the delegated StateViewModel and ErrorViewModel calls; setState from the load
     * methods ends up on loadable.
     */
    public final StateViewModel loadable;
    public final ErrorViewModel errorable;

    public NoticeboardDataSource(String query, FilterManager filterManager, NoticeboardRepository repo, NoticeboardItemFactory itemFactory, StateViewModel loadable, ErrorViewModel errorable) {
        this.query = query;
        this.filterManager = filterManager;
        this.repository = repo;
        this.itemFactory = itemFactory;
        this.loadable = loadable;
        this.errorable = errorable;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<String> params, final PageKeyedDataSource.LoadCallback<String, ListItem> callback) {
        // Loading is set before the fetch. Idle is set after any of the three result branches.
        setState(UiState.Loading.INSTANCE);

        NoticeboardRepository repo = repository;
        String currentQuery = query;
        // Each filter type is reduced to its list of ids, in the order getFilters returns them;
        // each list is sized by collectionSizeOrDefault with 10 as the fallback capacity.
        Iterable houseFilters = filterManager.getFilters(FilterType.HOUSE_FILTER);
        ArrayList houseIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(houseFilters, 10));
        for (Filter filter : (Iterable<Filter>) houseFilters) {
            houseIds.add(filter.id);
        }
        Iterable cityFilters = filterManager.getFilters(FilterType.CITY_FILTER);
        ArrayList cityIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(cityFilters, 10));
        for (Filter filter : (Iterable<Filter>) cityFilters) {
            cityIds.add(filter.id);
        }
        Iterable topicFilters = filterManager.getFilters(FilterType.TOPIC_FILTER);
        ArrayList topicIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(topicFilters, 10));
        for (Filter filter : (Iterable<Filter>) topicFilters) {
            topicIds.add(filter.id);
        }

        // Differs from the first-page fetch only in the seventh argument, false here, and in
        // passing the page key handed over by the previous page.
        Result result = repo.fetchFeed(currentQuery, houseIds, cityIds, topicIds, true, 10, false, params.key);

        if (result instanceof Result.Value) {
            NoticeboardRepository.PagedPostsData value = (NoticeboardRepository.PagedPostsData) ((Result.Value) result).value;

            // isInitial is false, so an empty later page yields no items rather than an EmptyItem
            // placeholder.
            List<ListItem> items = toItems(value.items, false);
            String nextPageKey = value.nextPageKey;
            // The repository's next key is handed on; a null key tells the paging library there
            // are no more pages.
            callback.onResult(items, nextPageKey);
        } else if (result instanceof Result.Error) {
            State value = (State) ((Result.Error) result).error;
            // The failure is reported through e_2.a().c, wrapped in a Throwable whose message
            // includes the error State.
            e.f.c.l.e_2.a().c(new Throwable(Intrinsics.stringPlus("Error fetching next page of posts: ", value)));
        } else if (result instanceof Result.Loading) {
            // A Loading result is answered with an empty page and no next key, so no further
            // loadAfter follows.
            callback.onResult((List) EmptyList.INSTANCE, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        setState(UiState.Idle.INSTANCE);
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<String> params, PageKeyedDataSource.LoadCallback<String, ListItem> callback) {
        // Paging backwards is not supported.
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<String> params, final PageKeyedDataSource.LoadInitialCallback<String, ListItem> callback) {
        // Same state sequence as loadAfter: Loading here, Idle once the result has been handled.
        setState(UiState.Loading.INSTANCE);

        NoticeboardRepository repo = repository;
        String currentQuery = query;
        // Filter ids are collected the same way as in loadAfter.
        Iterable houseFilters = filterManager.getFilters(FilterType.HOUSE_FILTER);
        ArrayList houseIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(houseFilters, 10));
        for (Filter filter : (Iterable<Filter>) houseFilters) {
            houseIds.add(filter.id);
        }
        Iterable cityFilters = filterManager.getFilters(FilterType.CITY_FILTER);
        ArrayList cityIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(cityFilters, 10));
        for (Filter filter : (Iterable<Filter>) cityFilters) {
            cityIds.add(filter.id);
        }
        Iterable topicFilters = filterManager.getFilters(FilterType.TOPIC_FILTER);
        ArrayList topicIds = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(topicFilters, 10));
        for (Filter filter : (Iterable<Filter>) topicFilters) {
            topicIds.add(filter.id);
        }

        // No page key is passed for the first page, and the seventh argument is true instead of
        // false.
        Result result = repo.fetchFeed(currentQuery, houseIds, cityIds, topicIds, true, 10, true, null);

        if (result instanceof Result.Value) {
            NoticeboardRepository.PagedPostsData value = (NoticeboardRepository.PagedPostsData) ((Result.Value) result).value;

            // Copied into a mutable list because the header may be inserted at the front. Example:
            // an empty query and no posts give [ClassKeyOne, EmptyItem]; query "x" with three
            // posts gives the three created items and no header.
            List<ListItem> items = CollectionsKt.toMutableList(toItems(value.items, true));

            // The header is only shown when no search query is set.
            if (currentQuery == null || currentQuery.length() == 0) {
                items.add(0, ClassKeyOne.INSTANCE);
            }

            String nextPageKey = value.nextPageKey;
            // The previous key is null because loadBefore never loads anything; the repository's
            // key drives the first loadAfter.
            callback.onResult(items, null, nextPageKey);
        } else if (result instanceof Result.Error) {
            State value = (State) ((Result.Error) result).error;
            // Errors on the first page are surfaced through showError$default on this object, not
            // logged as in loadAfter.
            OnboardingHousePreferencesViewController.DefaultImpls.showError$default(this, null, 1, null);
        } else if (result instanceof Result.Loading) {
            callback.onResult((List) EmptyList.INSTANCE, null, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        setState(UiState.Idle.INSTANCE);
    }

    @Override
    public void refresh() {
        // Drops the repository's cached pages and then invalidates, unlike the two methods below,
        // which keep the cache and change it in place.
        repository.setCachedPages(null);
        invalidate();
    }

    @Override
    public void loadAfterCursor(String postId) {
        NoticeboardRepository repo = repository;
        // Cached pages may be null, for example once refresh has cleared them; invalidate still
        // runs in that case.
        NoticeboardRepository.PagedPostsData data = repo.getCachedPages();
        if (data != null) {
            List<Checkin> items = data.items;
            Iterator<Checkin> iterator = items.iterator();
            // Linear search for the first post whose id equals postId, using null-tolerant
            // Intrinsics.areEqual; index ends at -1 when none matches. Example: cached ids [a, b,
            // c] and postId b give 1, so b is removed and [a, c] remains; postId z gives -1 and
            // nothing is removed.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getId(), postId)) {
                    break;
                }
                index++;
            }
            Integer position = index;
            if (position.intValue() == -1) {
                position = null;
            }
            if (position != null) {
                // intValue() selects List.remove(int), which removes by position; passing the
                // Integer itself would select remove(Object) instead.
                items.remove(position.intValue());
            }
        }
        invalidate();
    }

    /**
     * Replaces the cached post whose id equals post's id, found by the same search as
     * loadAfterCursor; when no id matches, the cached list is left unchanged, and invalidate runs
     * either way.
     */
    @Override
    public void onCheckinAdded(Checkin post) {
        NoticeboardRepository repo = repository;
        NoticeboardRepository.PagedPostsData data = repo.getCachedPages();
        if (data != null) {
            List<Checkin> items = data.items;
            Iterator<Checkin> iterator = items.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next().getId(), post.getId())) {
                    break;
                }
                index++;
            }
            Integer position = index;
            if (position.intValue() == -1) {
                position = null;
            }
            if (position != null) {
                // The position is unboxed for set(int, E), so the new post keeps the old one's
                // place in the feed.
                items.set(position, post);
            }
        }
        invalidate();
    }

    /**
     * Maps checkins one to one through itemFactory.createItem, in their original order; a first
     * page with no checkins becomes the single EmptyItem placeholder instead.
     */
    public final List<ListItem> toItems(List<Checkin> checkins, boolean isInitial) {
        if (isInitial && checkins.isEmpty()) {
            return OnboardingHousePreferencesViewController.DefaultImpls.listOf(EmptyItem.INSTANCE);
        }

        ArrayList<ListItem> arrayList = new ArrayList<>(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(checkins, 10));

        Iterator<Checkin> iterator = checkins.iterator();
        while (iterator.hasNext()) {
            ListItem listItem = itemFactory.createItem(iterator.next(), false, true);
            arrayList.add(listItem);
        }

        return arrayList;
    }

    /**
     * The StateViewModel and ErrorViewModel methods from here on pass straight through to loadable
     * and errorable, so observers of those objects see this data source's state and errors.
     */
    @Override
    public void setState(UiState state) {
        loadable.setState(state);
    }

    @Override
    public void postError(String message) {
        errorable.postError(message);
    }

    @Override
    public LiveData<String> getError() {
        return errorable.getError();
    }

    @Override
    public void showIdle() {
        loadable.showIdle();
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean autoDismiss) {
        return loadable.loadingTransformer(autoDismiss);
    }

    @Override
    public LiveData<UiState> getState() {
        return loadable.getState();
    }

    @Override
    public void showLoading() {
        loadable.showLoading();
    }
}
