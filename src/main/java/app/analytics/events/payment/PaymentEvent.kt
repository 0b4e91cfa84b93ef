package app.analytics.events.payment

import app.analytics.AnalyticsEvent

/**
 * Outcome of submitting a payment card.
 */
abstract class PaymentEvent(name: String, label: String? = null) : AnalyticsEvent("payment", name, label) {
    class PaymentSuccessEvent : PaymentEvent("success") {
        companion object {
            /** The name a saved card is tracked under. */
            @JvmField
            val name = "payment_success"
        }
    }

    class PaymentErrorEvent(error: String) : PaymentEvent("error", error)
}
