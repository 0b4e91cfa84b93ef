/*
 * Runs as a view model extension between showLoading and showIdle. It logs the confirm event with
 * the house id, then calls lockTable. A success stores the lock on details and emits details
 * through completeBookingEvent. An error sets errorMessage.
 */
package app.book.table.timeslots.ui

import android.os.Bundle

import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.SlotLock

import app.analytics.AnalyticsManager
import app.di.network.ApiResult

import moe.banana.jsonapi2.HasOne

import java.util.Locale

/**
 * Locks the selected slot for the booking details and publishes either the locked booking or an error message
 */
suspend fun TableTimeSlotsViewModel.ConfirmSlotCoroutine() {

    with(apiService) {

        showLoading()

        analytics.track(
            event = AnalyticsManager.AnalyticsEvent.TableAvailabilityConfirmSlot,
            params = Bundle().apply {
                putString("house_id", details.houseId)
            }
        )

        val response = lockTable(
            SlotLock(
                executedAt = selectedSlot?.time ?: "",
                partySize = details.partySize,
                restaurant = HasOne("restaurants", details.restaurantId)
            )
        )

        when (response) {
            is ApiResult.Success -> {
                val slotLock = response.data
                details.lock = slotLock
                completeBookingEvent.value = details
            }

            is ApiResult.Error -> {
                // An error with no parsed response body leaves errorMessage unchanged, and only
                // the loading state is cleared.
                response.response?.let {
                    // Only the first error's code is checked, upper-cased with Locale.ROOT so
                    // matching does not depend on the device locale; a null or unknown code gives
                    // the default message.
                    errorMessage.value = when (it.errors?.firstOrNull()?.code?.toUpperCase(Locale.ROOT)) {
                        "TABLES_LOCK_ERROR" -> R.string.book_a_table_no_availibility
                        "TABLES_CONFLICTING_BOOKING" -> R.string.book_a_table_conflicting_booking
                        "TABLES_INVALID_PHONE_NUMBER" -> R.string.book_a_table_invalid_phone_number
                        else -> R.string.book_a_table_default_error
                    }
                }
            }
        }

        showIdle()
    }
}
