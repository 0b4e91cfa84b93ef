/*
 * Paging factory that builds a new NoticeboardDataSource on each create call. It passes the source
 * the current query, the filter manager, the repository and the item factory, and passes itself
 * twice as the state and error sink. Loading state and error messages from every source it creates
 * land in the one DefaultStateViewModel and ErrorViewModelImpl it owns, which callers read through
 * getState and getError.
 */
package app.noticeboard;

import androidx.lifecycle.LiveData;

import app.base.ListItem;
import app.base2.DefaultStateViewModel;
import app.base2.ErrorViewModel;
import app.base2.ErrorViewModelImpl;
import app.base2.LoadingTransformer;
import app.base2.StateViewModel;
import app.base2.UiState;
import connect.filter.FilterManager;

import io.reactivex.SingleTransformer;

public final class PostDataSourceFactory extends androidx.paging.DataSource.Factory<String, ListItem> implements StateViewModel, ErrorViewModel {
    public final DefaultStateViewModel stateHolder;
    public final FilterManager filterManager;
    /**
     * Mutable, and read only inside create, so a change affects only data sources built after it,
     * not one already in use.
     */
    public String query;
    public final NoticeboardItemFactory itemFactory;
    public final NoticeboardRepository repo;
    public final ErrorViewModelImpl errorHolder;

    public PostDataSourceFactory(FilterManager filterManager, NoticeboardRepository repo, NoticeboardItemFactory itemFactory) {
        super();
        this.filterManager = filterManager;
        this.repo = repo;
        this.itemFactory = itemFactory;
        this.stateHolder = new DefaultStateViewModel();
        this.errorHolder = new ErrorViewModelImpl();
    }

    @Override
    public LiveData<String> getError() {
        return this.errorHolder.error;
    }

    @Override
    public void postError(String message) {
        this.errorHolder.postError(message);
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean showProgress) {
        // showProgress is ignored; each call wraps the shared state holder in a new
        // LoadingTransformer.
        DefaultStateViewModel stateHolder = this.stateHolder;
        return new LoadingTransformer(stateHolder);
    }

    @Override
    public LiveData<UiState> getState() {
        return this.stateHolder.getState();
    }

    @Override
    public void setState(UiState state) {
        this.stateHolder.setState(state);
    }

    @Override
    public void showIdle() {
        this.stateHolder.showIdle();
    }

    @Override
    public void showLoading() {
        this.stateHolder.showLoading();
    }

    @Override
    public androidx.paging.DataSource<String, ListItem> create() {
        return new NoticeboardDataSource(this.query, this.filterManager, this.repo, this.itemFactory, this, this);
    }
}
