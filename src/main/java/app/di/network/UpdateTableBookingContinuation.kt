/*
 * Adds a suspend extension that forwards a booking id, which may be null, and a reservation body
 * to api.updateTableBooking.
 */
package app.di.network

import app.di.network.SohoApiService
import com.weldalor.seven.network.core.models.TableReservation

suspend fun SohoApiService.updateTableBooking(
    id: String?,
    body: TableReservation
) = api.updateTableBooking(id, body)
