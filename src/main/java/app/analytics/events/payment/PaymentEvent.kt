package app.analytics.events.payment

import app.analytics.AnalyticsEvent

/**
 * Outcome of submitting a payment card.
 */
abstract class PaymentEvent(name: String, label: String? = null) : AnalyticsEvent("payment", name, label) {
    object PaymentSuccessEvent : PaymentEvent("success")

    class PaymentErrorEvent(error: String) : PaymentEvent("error", error)
}
