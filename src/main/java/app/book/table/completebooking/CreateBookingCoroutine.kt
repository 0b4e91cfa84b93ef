/*
 * Sends the table reservation to the API. It creates a new reservation when bookingDetails is set,
 * or else updates the existing bookedTable. The loading indicator is shown at the start and hidden
 * at the end of each of the three branches. Each request runs on the service's IO dispatcher, and
 * its ApiResult is routed to the success or error handler.
 */
package app.book.table.completebooking

import android.os.Bundle
import app.analytics.AnalyticsManager
import app.di.network.ApiResult
import app.di.network.apiCall
import com.weldalor.seven.network.core.models.Phone
import com.weldalor.seven.network.core.models.TableReservation
import kotlinx.coroutines.withContext
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.ResourceIdentifier

suspend fun TableCompleteBookingViewModel.createBooking(comments: String, phone: String, countryCode: String) {
    loading.show()

    // This block ends with loading.hide(), which returns Unit and so is never null. The ?:
    // fallbacks therefore run only when bookingDetails itself is null.
    bookingDetails?.let { bookingDetails ->
        if (comments.isNotBlank()) {
            // The analytics event is logged only when the user typed a non-blank comment.
            analytics.log(AnalyticsManager.AnalyticsEvent.TableBookingAdditionalComment, Bundle().apply {
                putString("house_id", bookingDetails.houseId)
            })
        }

        val reservation = TableReservation(
            comments = comments,
            termsAndConditions = true,
            notifications = true,
            phone = Phone(phone, countryCode),
            house = HasOne(bookingDetails.hostId)
        )

        // Only the network call moves to the IO dispatcher. The result handlers and loading.hide()
        // run back on the caller's context.
        val result = withContext(service.ioDispatcher) {
            service.apiCall("createReservation") {
                service.api.createReservation(reservation = reservation)
            }
        }

        when (result) {
            is ApiResult.Success -> handleReservationSuccess(result.data)
            is ApiResult.Error -> handleReservationError(result.response)
        }

        loading.hide()
    } ?: bookedTable?.let { bookedTable ->
        if (comments.isNotBlank()) {
            analytics.log(AnalyticsManager.AnalyticsEvent.TableBookingAdditionalComment, Bundle().apply {
                putString("house_id", bookedTable.houseId)
            })
        }

        // The local booking object takes the new comments before the request, so it keeps them
        // even if the update fails.
        bookedTable.comments = comments

        // A booking without an id is sent with an empty id string.
        val id = bookedTable.id ?: ""
        // An update sends no phone and identifies the house as a "venues" resource by houseId,
        // unlike the create path, which uses hostId.
        val reservation = TableReservation(
            comments = comments,
            termsAndConditions = true,
            notifications = true,
            phone = null,
            house = HasOne(ResourceIdentifier("venues", bookedTable.houseId))
        )

        val result = withContext(service.ioDispatcher) {
            service.apiCall("updateTableBooking") {
                service.api.updateTableBooking(id = id, reservation = reservation)
            }
        }

        when (result) {
            is ApiResult.Success -> handleReservationSuccess(result.data)
            is ApiResult.Error -> handleReservationError(result.response)
        }

        loading.hide()
    } ?: run {
        loading.hide()
    }
}
