/*
 * Handles a chosen option on the event details screen. It logs an analytics event based on the
 * button's string resource, then builds an EventBookingRequest from the selected index and any
 * confirmed earlier booking. After that it either purchases a ticket, books directly, or
 * dispatches a load action, depending on fitness type, venue, membership and price. All event,
 * venue and repository state is read from the activity's presenter. That presenter is cast to
 * EventDetailsPresenter each time it is used, so any other presenter type throws
 * ClassCastException.
 */
package com.weldalor.seven.book.eventdetails

import android.os.Bundle
import com.weldalor.seven.R
import app.base.ApplyFiltersAction
import app.eventdetails.BookingConfigProvider
import app.eventdetails.BookingErrorHandler
import app.eventdetails.BookingErrorReference
import app.eventdetails.BookingUpdatedHandler
import app.eventdetails.BookingUpdatedReference
import app.eventdetails.EventBookingRequest
import app.eventdetails.EventDetailsPresenter
import app.eventdetails.LoadRequestAction
import app.analytics.AnalyticsManager
import app.membership.GymMembership as MembershipStatus
import app.event.model.BookingState2
import app.event.model.EventType
import shared.core.app.common.models.OptionSelectedListener

class EventDetailsActionListener(
    private val bookingConfig: BookingConfigProvider.BookingConfig,
    private val activity: EventDetailsActivity

) : OptionSelectedListener {

    override fun onOptionSelected(index: Int) {

        // An API type that matches no EventType falls back to MEMBER_EVENT, which logs nothing in
        // either of the branches below.
        val fallbackEventType = EventType.MEMBER_EVENT
        when (bookingConfig.resString) {
            R.string.explore_cinema_event_buy_tickets_cta -> {
                (activity.presenter as EventDetailsPresenter).apply {
                    val type = event.type
                    val eventType = EventType.values()
                        .firstOrNull { it.apiType.value.equals(type, ignoreCase = true) }
                        ?: fallbackEventType
                    when (eventType) {
                        EventType.SOHO_CINEMA ->
                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.ScreeningsJoinLottery)
                        else -> {
                        }
                    }
                }
            }
            R.string.explore_events_event_add_to_booking_cta -> {
                (activity.presenter as EventDetailsPresenter).apply {
                    analyticsManager.log(AnalyticsManager.AnalyticsEvent.EventsAddToBookings)
                }
            }
            R.string.explore_events_event_waiting_cta -> {
                (activity.presenter as EventDetailsPresenter).apply {
                    val type = event.type
                    val eventType = EventType.values()
                        .firstOrNull { it.apiType.value.equals(type, ignoreCase = true) }
                        ?: fallbackEventType
                    when (eventType) {
                        EventType.SOHO_CINEMA ->
                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.ScreeningsJoinWaitingList)
                        else -> {
                        }
                    }
                }
            }
        }

        // If no guest is being invited, the index is reduced by one. For example, index 3 becomes
        // 2 new tickets.
        var guestCount = index

        if (!bookingConfig.invitingGuest) guestCount -= 1
        val presenter = activity.presenter as EventDetailsPresenter
        val bookingRequest = with(presenter) {
            // Only a CONFIRMED booking for the event's document counts. If it had 1 guest and
            // guestCount is 2, then numberOfTickets is 3 and newTickets is 2. A missing booking,
            // or one in any other state, counts as 0.
            val previousBookingGuests = event.booking?.get(event.document)
                ?.takeIf { it.state == "CONFIRMED" }
                ?.numberOfGuests
                ?: 0
            EventBookingRequest(
                eventId = event.id,
                eventName = event.name.orEmpty(),
                eventType = event.eventType.orEmpty(),
                eventPrice = event.priceCents,
                eventPriceCurrency = event.priceCurrency,
                numberOfTickets = previousBookingGuests + guestCount,
                newTickets = guestCount,
                bookingId = if (BookingState2.nullIfAnd(event.booking?.get(event.document)) != null) {
                    event.booking?.get(event.document)?.id
                } else {
                    null
                }
            )
        }

        presenter.apply {
            if (EventType.fromValue(event.eventType).isFitness()) {
                analyticsManager.log(AnalyticsManager.AnalyticsEvent.GymBookAndPay)

                val membershipStatus = membershipRepository.getMembershipStatus()
                // The booking steps in this branch run only when houseManager reports fitness
                // events for this venue. Otherwise the GymBookAndPay log is the only effect.
                if (houseManager.hasEventType(venue, EventType.FITNESS_EVENT)) {
                    // An active venue with a user who has no active membership leads to the
                    // subscribe flow, not to a booking.
                    if (venue.isActive && !membershipStatus.hasActiveMembership()) {
                        val bundle = Bundle()
                        bundle.putString("event_id", event.id)
                        bundle.putString("event_title", event.name)
                        bundle.putString("type", event.eventType)
                        analyticsManager.log(AnalyticsManager.AnalyticsEvent.ActiveSubscribe, bundle)
                        view.logEventPayActive(event.id, event.name, event.eventType)
                    } else {
                        // Free events are bookable directly for active members or at inactive venues
                        if ((!event.isFree || (membershipStatus != MembershipStatus.ACTIVE && venue.isActive))
                            && membershipStatus != MembershipStatus.ACTIVE_PLUS) {

                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.GymBuyTicket)
                            purchaseTicket(view, bookingRequest)
                            // The return stops the free booking below from also running after a
                            // purchase.
                            return
                        }
                        bookEvent(
                            bookingRequest,
                            BookingUpdatedReference(this),
                            BookingErrorReference(this),
                            listOf(userUpdated(), lifecycleDestroy())
                        )
                    }
                }
            } else {
                // Paid non-fitness events are not booked here. They are wrapped in a
                // LoadRequestAction and dispatched through ApplyFiltersAction.
                if (event.priceCents > 0) {
                    when (EventType.fromValue(event.eventType)) {
                        EventType.EVENT ->
                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.EventsBuyTickets)
                        EventType.SOHO_CINEMA ->
                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.ScreeningsBookAndPay)
                        else -> {
                        }
                    }

                    val lr = LoadRequestAction(this, bookingRequest)
                    dispatch(ApplyFiltersAction(this, lr))
                } else {
                    when (EventType.fromValue(event.eventType)) {
                        EventType.EVENT ->
                            analyticsManager.log(AnalyticsManager.AnalyticsEvent.EventsBook)
                        else -> {
                        }
                    }
                    // Free non-fitness events use the Handler callbacks, while the fitness path
                    // above uses the Reference variants. Both paths pass userUpdated and
                    // lifecycleDestroy.
                    bookEvent(
                        bookingRequest,
                        BookingUpdatedHandler(this),
                        BookingErrorHandler(this),
                        listOf(userUpdated(), lifecycleDestroy())
                    )
                }
            }
        }
    }
}
