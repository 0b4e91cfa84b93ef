/*
 * Holds the house and event-type choices that the events screens share. The constructor seeds
 * preferences from the account's local and favourite houses and creates an entry with no selection
 * for each of four event types. It also keeps normalizedOptions following the favourite houses
 * through FilterListObserver. applyFilter records a type's EventsFilterState and its selected
 * categories. selectEventType then copies those categories into the single HousePreferences object
 * it returns.
 */
package app.events.presenter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.dialog.model.HousePreferences;
import app.event.model.EventType;
import app.membership.AccountPreferences;

import d0.p.p;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HousePreferencesPresenter {
    public final AccountPreferences userManager;
    public HousePreferences preferences;
    public final Map<EventType, List<String>> eventTypeMap;

    public HousePreferencesPresenter(AccountPreferences accountPreferences) {
        Intrinsics.checkNotNullParameter(accountPreferences, "userManager");
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(EventType.MEMBER_EVENT, null), new kotlin.Pair(EventType.CINEMA_EVENT, null), new kotlin.Pair(EventType.FITNESS_EVENT, null), new kotlin.Pair(EventType.HOUSE_VISIT, null)};

        Intrinsics.checkNotNullParameter(pairs, "pairs");

        this.userManager = accountPreferences;
        this.preferences = new HousePreferences(this.userManager.getLocalHouse(), this.userManager.getFavouriteHouses());

        LinkedHashMap m2 = new LinkedHashMap(OnboardingHousePreferencesViewController.DefaultImpls.mapCapacity(4));
        j.q.j_2.Y(m2, pairs);
        this.eventTypeMap = m2;

        // observeForever is not tied to a lifecycle owner, so the observer stays registered while
        // the source lives; nothing in this class removes it.
        p.a(this.userManager.favouriteHouses, null, 0L, 3).observeForever(new FilterListObserver(this));
    }

    public final List<String> getSelectedCategoryIds() {
        List<String> houseIds = j.q.j_2.s0(this.userManager.getFavouriteHouses());
        String localHouse = this.userManager.getLocalHouse();

        // The local house is appended only when absent: favourites [a, b] with local c give [a, b,
        // c], and with local a they give [a, b].
        if (!((ArrayList) houseIds).contains(localHouse)) {
            ((ArrayList) houseIds).add(localHouse);
        }

        return houseIds;
    }

    /** The events filter's choices for each kind of event, kept while the app runs. */
    public final Map<EventType, EventsFilterState> filters = new LinkedHashMap<>();

    /** The choices for this kind of event (none chosen at first). */
    public final EventsFilterState filterFor(EventType eventType) {
        EventsFilterState state = filters.get(eventType);
        // Creates and stores an empty state on the first request, so later calls for the same type
        // return that same object.
        if (state == null) {
            state = new EventsFilterState();
            filters.put(eventType, state);
        }
        return state;
    }

    /** The filter screen applied its choices: the lists read them, the categories preselect them. */
    public final void applyFilter(EventType eventType, EventsFilterState state) {
        filters.put(eventType, state);
        // selectEventType reads this copied list later; a type that was never applied stays mapped
        // to null.
        eventTypeMap.put(eventType, state.getSelectedCategories());
    }

    public final HousePreferences selectEventType(EventType eventType) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        // Mutates and returns the one shared preferences object, so callers holding an earlier
        // result see the change.
        this.preferences.selectedOptions = this.eventTypeMap.get(eventType);
        return this.preferences;
    }
}
