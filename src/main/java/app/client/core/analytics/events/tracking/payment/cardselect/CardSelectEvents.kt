package app.client.core.analytics.events.tracking.payment.cardselect

import app.analytics.AnalyticsEvent

/** A card was made the default. */
object CardSelectSuccessEvent : AnalyticsEvent("payment", "card_select_success")

/** A card could not be made the default. */
class CardSelectErrorEvent(error: String) : AnalyticsEvent("payment", "card_select_error", error)
