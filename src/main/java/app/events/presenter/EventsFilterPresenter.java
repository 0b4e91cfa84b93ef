package app.events.presenter;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.dialog.model.FilterPanel;
import app.dialog.model.FilterType;
import app.dialog.model.HousePreferences;
import app.filter.selectable.SelectableFilterItem;
import app.filter.ui.LocationRecyclerChildItem;
import app.filter.ui.LocationRecyclerParentItem;
import app.icon.ThemeResolver;
import app.network.api.request.GetEvents;
import app.network.api.request.GetEventsCategories;
import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.AppPreferences;
import app.ui.util.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

/**
 * The events filter screen (BookFilterActivity) for one kind of event: the houses to choose from
 * (by region), the event categories of that kind, and the member's choices, edited on a copy and
 * handed to the shared filter (HousePreferencesPresenter) on apply.
 */
public final class EventsFilterPresenter extends BasePresenter<FilterPanel> {

    /** What the filter asks the server for: the categories of the event types of its kind. */
    public static final class Dependencies {
        public GetEvents eventTypeRequest;
    }

    public final HouseManager exchangeRepository;
    public final ThemeResolver themeManager;
    public final AnalyticsManager analyticsManager;
    public final AppPreferences preferencesManager;
    public final HousePreferencesPresenter housePreferencesController;
    public final HousePreferencesRepository connectivityRepository;
    public final Dependencies dependencies = new Dependencies();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** The sheet the screen opens on. */
    public FilterType filterType = FilterType.LOCATION;
    private com.weldalor.seven.common.model.EventType eventType = com.weldalor.seven.common.model.EventType.EVENT;
    /** The choices being edited. */
    public EventsFilterState filterState = new EventsFilterState();
    /** The houses by region, for the location sheet. */
    public List<LocationRecyclerParentItem> allHousesData = Collections.emptyList();
    private List<SelectableFilterItem> filterItems = Collections.emptyList();

    public EventsFilterPresenter(HouseManager exchangeRepository, ThemeResolver themeManager,
                                 AnalyticsManager analyticsManager, AppPreferences preferencesManager,
                                 HousePreferencesPresenter housePreferencesController, HousePreferencesRepository connectivityRepository) {
        this.exchangeRepository = exchangeRepository;
        this.themeManager = themeManager;
        this.analyticsManager = analyticsManager;
        this.preferencesManager = preferencesManager;
        this.housePreferencesController = housePreferencesController;
        this.connectivityRepository = connectivityRepository;
    }

    public com.weldalor.seven.common.model.EventType getEventType() {
        return eventType;
    }

    /** The kind of event filtered: its current choices are edited and its categories asked for. */
    public void setEventType(com.weldalor.seven.common.model.EventType eventType) {
        this.eventType = eventType;
        this.filterState = housePreferencesController.filterFor(eventType.eventType).copy();
        this.dependencies.eventTypeRequest = new GetEvents(new String[]{eventType.eventType.info.apiName});
        loadLocations();
    }

    /** The shared filter's preferences for the kind, with its chosen categories. */
    public HousePreferences getPreferences() {
        return housePreferencesController.selectEventType(eventType.eventType);
    }

    public List<SelectableFilterItem> getFilterItems() {
        return filterItems;
    }

    public void setFilterItems(List<SelectableFilterItem> filterItems) {
        this.filterItems = filterItems;
    }

    @Override
    public void onViewAttached(FilterPanel view, boolean firstAttach, boolean restored) {
        if (firstAttach) {
            loadFilters();
        }
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Loads the event categories; those of this kind become the categories sheet's choices. */
    @SuppressWarnings("unchecked")
    public void loadFilters() {
        disposables.add(exchangeRepository.getZipRequestsUtil().fetch(new GetEventsCategories())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventCategoriesConsumer(this), error -> Logger.log("ExploreFilterPresenter", String.valueOf(error))));
    }

    /** The houses by region, the chosen ones ticked. */
    private void loadLocations() {
        Triple<List<String>, List<LocationRecyclerParentItem>, List<LocationRecyclerChildItem>> houses =
                exchangeRepository.organizeData(connectivityRepository.getVenues().filterTopLevel(), false,
                        filterState.getSelectedLocations() == null ? Collections.<String>emptyList() : filterState.getSelectedLocations());
        allHousesData = houses.getSecond();
    }

    /** The houses to choose from, each ticked when chosen. */
    public List<LocationRecyclerChildItem> locationOptions() {
        List<String> chosen = filterState.getSelectedLocations();
        List<LocationRecyclerChildItem> options = new ArrayList<>();
        for (LocationRecyclerParentItem region : allHousesData) {
            for (LocationRecyclerChildItem house : region.getChildList()) {
                house.setSelected(chosen != null && chosen.contains(house.getChildId()));
                options.add(house);
            }
        }
        return options;
    }

    /** The categories of this kind to choose from, each ticked when chosen. */
    public List<SelectableFilterItem> categoryOptions() {
        List<String> chosen = filterState.getSelectedCategories();
        for (SelectableFilterItem item : filterItems) {
            item.setSelected(chosen != null && chosen.contains(item.getId()));
        }
        return filterItems;
    }

    /** A choice changed: the apply button is enabled. */
    public void updateFilter() {
        dispatch(new ApplyFiltersAction(this, EnableRefreshAction.$INSTANCE));
    }

    /** The choices become the shared filter's for this kind; the change is reported. */
    public void applyFilters() {
        housePreferencesController.applyFilter(eventType.eventType, filterState);
        if (eventType.eventType.isFitness()) {
            dispatch(new ApplyFiltersAction(this, FitnessFilteredAction.$INSTANCE));
        } else if (eventType.eventType.isCinema()) {
            dispatch(new ApplyFiltersAction(this, ScreeningsFilteredAction.$INSTANCE));
        }
        List<String> categories = filterState.getSelectedCategories();
        if (categories != null && !categories.isEmpty()) {
            dispatch(new ApplyFiltersAction(this, EventCategoriesFilterAction.$INSTANCE));
        }
    }
}
