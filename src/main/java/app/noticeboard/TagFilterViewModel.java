/*
 * View model for choosing tags and submitting a noticeboard post. It keeps the chosen filters in
 * selectedFilters as an EnumMap with at most one Filter per FilterType, edited through putFilter.
 * Loading state goes to its own DefaultStateViewModel, and permission and navigation events to an
 * OnboardingEvents instance. onPostSubmit launches the submission in the view model scope. When
 * the account's membership type equals "U27", the constructor preselects a topic filter with that
 * id, so the map starts non-empty for those accounts.
 */
package app.noticeboard;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.membership.AccountPreferences;
import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.DefaultStateViewModel;
import app.base2.LoadingTransformer;
import app.base2.OnboardingEvents;
import app.base2.SingleLiveEvent;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.base2.ViewEvents;
import app.filter.model.Filter;
import app.filter.model.FilterType;
import app.ui.util.StringResolver;

import com.weldalor.seven.R;

import io.reactivex.SingleTransformer;

import java.util.EnumMap;
import java.util.Map;

public final class TagFilterViewModel extends BaseViewModel implements StateViewModel, ViewEvents {
    public final NoticeboardRepository repo;
    public final d0.p.h0_2<EnumMap<FilterType, Filter>> selectedFilters;
    public final StringResolver stringProvider;
    public final AccountPreferences userManager;
    public final OnboardingEvents filterStore;
    public final DefaultStateViewModel stateHolder;
    public final SingleLiveEvent<Object> listStore;

    public TagFilterViewModel(AnalyticsManager analyticsManager, NoticeboardRepository repo, AccountPreferences userManager, StringResolver stringProvider) {
        super(analyticsManager, null, 2);
        this.repo = repo;
        this.userManager = userManager;
        this.stringProvider = stringProvider;
        this.stateHolder = new DefaultStateViewModel();
        this.filterStore = new OnboardingEvents();
        this.listStore = new SingleLiveEvent<>();
        this.selectedFilters = new d0.p.h0_2<>();
        // Runs after selectedFilters is created, since putFilter reads it; the label comes from a
        // string resource through the StringResolver.
        if (Intrinsics.areEqual(userManager.getMembershipType(), "U27")) {
            putFilter(FilterType.TOPIC_FILTER,
                    new Filter("U27", stringProvider.getString(R.string.noticeboard_topic_tag_u27)));
        }

    }

    @Override
    public SingleLiveEvent<String[]> getPermissionRequests() {
        return this.filterStore.permissionsRequest;
    }

    @Override
    public <T> SingleTransformer<T, T> loadingTransformer(boolean showProgress) {
        // showProgress is ignored; each call wraps the shared state holder in a new
        // LoadingTransformer.
        DefaultStateViewModel stateHolder = this.stateHolder;
        return new LoadingTransformer(stateHolder);
    }

    @Override
    public SingleLiveEvent<Object> getNavigationEvents() {
        return this.filterStore.navigateEvent;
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

    /** Posts the text with the chosen tags (PostSubmitContinuation). */
    public final void onPostSubmit(String body) {
        // viewModelScope cancels the launched coroutine when this view model is cleared;
        // coroutineContext is inherited from BaseViewModel.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), coroutineContext,
                kotlinx.coroutines.CoroutineStart.DEFAULT, new PostSubmitContinuation(this, body, null));
    }

    public final void putFilter(FilterType type, Filter filter) {
        d0.p.h0_2<EnumMap<FilterType, Filter>> filters = this.selectedFilters;
        Map map = (EnumMap<FilterType, Filter>) filters.d();
        // With no map yet, an empty EnumMap keyed by FilterType is started, so the first call,
        // such as the one from the constructor, still has a map to fill.
        if (map == null) {
            map = new EnumMap<>(FilterType.class);
        }

        // put replaces any filter already chosen for the same type, and an existing map is edited
        // in place before being handed back to selectedFilters.
        map.put(type, filter);
        ((d0.p.h0_2) filters).l(map);
    }
}
