package app.events.presenter

import java.util.Date

/**
 * The member's choices in the events filter for one kind of event: houses, categories and a date
 * range. Nothing chosen lists every upcoming event of the kind.
 */
class EventsFilterState(
    var selectedLocations: List<String>? = null,
    var selectedCategories: List<String>? = null,
    var startDate: Date? = null,
    var endDate: Date? = null
) {
    /** A new start of the range; an end before it no longer holds. */
    fun updateStartDate(date: Date) {
        startDate = date
        if (endDate?.before(date) == true) {
            endDate = null
        }
    }

    /** Whether any choice narrows the list. */
    val isFiltered: Boolean
        get() = !selectedLocations.isNullOrEmpty() || !selectedCategories.isNullOrEmpty() || startDate != null || endDate != null

    fun copy(): EventsFilterState = EventsFilterState(selectedLocations, selectedCategories, startDate, endDate)
}
