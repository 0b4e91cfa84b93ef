package app.client.core.analytics.events.tracking.payment.cardstate

import app.analytics.AnalyticsEvent

/** A card's state was read. */
object CardStateSuccessEvent : AnalyticsEvent("payment", "card_state_success")

/** A card's state could not be read. */
class CardStateErrorEvent(error: String) : AnalyticsEvent("payment", "card_state_error", error)
