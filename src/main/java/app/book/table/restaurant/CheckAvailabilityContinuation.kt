/*
 * Finds the restaurant with this id among all venues, requests table availability for the selected
 * date and party size, then shows the result or a no-availability state.
 */
package app.book.table.restaurant

import app.di.network.ApiResult

internal suspend fun BookATableViewModel.checkAvailabilityForHouse(venueId: String) {
    loadingState.showLoading()
    // Null when no restaurant matches the id.
    val venue = venues.filter { it.restaurants.isNotEmpty() }.flatMap { it.restaurants }.find { it.id == venueId }
    val res = apiService.checkTableAvailability(venueId, selectedDate().toApiString(), partySize())
    when (res) {
        is ApiResult.Success -> showAvailability(res.data, venue)
        is ApiResult.Error -> viewState.value = BookATableViewModel.ViewState(status = BookATableViewModel.AvailabilityStatus.NO_AVAILABILITY, changed = true, viewState.value)
    }
    loadingState.showIdle()
}
