/*
 * A city-specific filter view model that adds no behavior of its own. It passes its four
 * dependencies to FilterViewModel together with FilterType.CITY_FILTER.
 */
package app.filter.city;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.filter.model.FilterType;
import app.filter.model.FilterViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CityFilterViewModel extends FilterViewModel {

    public CityFilterViewModel(@NonNull DefaultFilterSource repo,
                               @NonNull FilterManager filterManager,
                               @NonNull AnalyticsManager analyticsManager,
                               @NonNull CoroutineDispatcher dispatcher) {
        // The filter type is fixed here, so this class cannot be built for houses or topics.
        super(
                FilterType.CITY_FILTER,
                repo,
                filterManager,
                analyticsManager,
                dispatcher
        );
    }

}
