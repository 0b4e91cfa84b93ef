/*
 * Builds the payment screen around an EventBookingRequest that travels in the intent extras and is
 * rebuilt from them by the request getter. The presenter comes from presenterFactory, and the
 * screen reports back through the PaymentConfirmationView callbacks. setCardItem enables paying,
 * and pay hands the request and card id to the presenter's bookEventHelper. showText reports a
 * failure and re-enables the button, while showMessage and dismiss end the screen with RESULT_OK
 * or RESULT_CANCELED. EventDetailsActivity reads the BOOKING_STATE extra of an OK result for its
 * PAYMENT_REQUEST.
 */
package com.weldalor.seven.book.eventdetails.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.base.BaseActivity2
import app.base.BasePresenter
import app.event.payment.BookingResultHandler
import app.event.payment.CardIdHandler
import app.event.payment.PaymentConfirmationClickListener
import app.event.payment.PaymentConfirmationPresenter
import app.event.payment.PaymentConfirmationView
import app.eventdetails.EventBookingRequest
import app.payment.methods.CardPaymentItem
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.common.views.LoadingView

/**
 * Pays for an event booking with the member's default card: shows the card, books with it on
 * "pay" and waits while the payment holds the booking. The result carries the booking's status
 * ("booking_state", e.g. GUEST_LIST).
 */
class PaymentConfirmationActivity : BaseActivity2(), PaymentConfirmationView {

    companion object {
        /**
         * EventDetailsActivity.onActivityResult reads this key and passes its value to the
         * presenter's onPaymentConfirmed.
         */
        const val BOOKING_STATE = "booking_state"

        /**
         * These extra keys must match the ones the request getter reads back.
         */
        @JvmStatic
        fun createIntent(context: Context, request: EventBookingRequest): Intent =
            Intent(context, PaymentConfirmationActivity::class.java)
                .putExtra("event_id", request.eventId)
                .putExtra("event_name", request.eventName)
                .putExtra("event_type", request.eventType)
                .putExtra("event_price", request.eventPrice)
                .putExtra("event_price_currency", request.eventPriceCurrency)
                .putExtra("number_of_tickets", request.numberOfTickets)
                .putExtra("new_tickets", request.newTickets)
                .putExtra("booking_id", request.bookingId)
    }

    /** Makes the screen's presenter; set by injection (EventsInjectors). */
    @JvmField
    var presenterFactory: (() -> PaymentConfirmationPresenter)? = null

    /**
     * Builds a new request on each access. Missing strings become empty and missing ints become 0,
     * while currency and bookingId stay null when absent; a null bookingId marks a new booking.
     */
    private val request: EventBookingRequest
        get() = EventBookingRequest(
            intent.getStringExtra("event_id") ?: "",
            intent.getStringExtra("event_name") ?: "",
            intent.getStringExtra("event_type") ?: "",
            intent.getIntExtra("event_price", 0),
            intent.getStringExtra("event_price_currency"),
            intent.getIntExtra("number_of_tickets", 0),
            intent.getIntExtra("new_tickets", 0),
            intent.getStringExtra("booking_id")
        )

    override fun getLayoutResId(): Int = R.layout.activity_payment_confirmation

    /**
     * presenterFactory must be set before the presenter is created, or the !! throws.
     */
    override fun createPresenter(): BasePresenter<*> = presenterFactory!!.invoke()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.payment_event_name).text = request.eventName
        // Paid now: the guests added, and the member's own place on a new booking.
        val tickets = request.newTickets + if (request.bookingId == null) 1 else 0
        // The price is taken in hundredths and formatted in the default locale. For example,
        // eventPrice 2500 with newTickets 2 and no bookingId gives tickets 3, and 7500 / 100.0
        // shows "75.00".
        findViewById<TextView>(R.id.payment_amount).text = OnboardingHousePreferencesViewController.DefaultImpls.format(
            getString(R.string.payment_confirmation_amount), "%.2f".format(request.eventPrice * tickets / 100.0), request.eventPriceCurrency ?: ""
        )
        findViewById<View>(R.id.payment_close_button).setOnClickListener(PaymentConfirmationClickListener(this))
        findViewById<Button>(R.id.payment_pay_button).setOnClickListener { pay() }
    }

    private fun pay() {
        val presenter = presenter as PaymentConfirmationPresenter
        // Tapping pay before the presenter has a card does nothing.
        val card = presenter.cardItem ?: return
        // This must run before the loading view is shown. showText hides the loading view and
        // re-enables the button, so calling it afterwards would undo both.
        showText(null)
        loadingView.animateVisibility(true)
        findViewById<View>(R.id.payment_pay_button).isEnabled = false
        presenter.bookEventHelper.book(request, card.id, BookingResultHandler(presenter, 0), CardIdHandler(presenter))
    }

    override fun getLoadingView(): LoadingView = findViewById(R.id.payment_loading_view)

    /** The booking went through: its status name goes back to the event. */
    override fun showMessage(messageId: Int, result: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(BOOKING_STATE, result))
        finish()
    }

    override fun setCardLabel(cardId: String) {
        findViewById<TextView>(R.id.payment_card_label).text = cardId
    }

    override fun setCardItem(cardItem: CardPaymentItem) {
        findViewById<TextView>(R.id.payment_card_label).text = OnboardingHousePreferencesViewController.DefaultImpls.format(
            getString(R.string.payment_confirmation_card), getString(cardItem.paymentCardType.labelRes), cardItem.lastFour
        )
        findViewById<View>(R.id.payment_pay_button).isEnabled = true
    }

    override fun dismiss() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /** Why the booking failed (or nothing, to clear it). */
    override fun showText(binder: String?) {
        loadingView.animateVisibility(false)
        // The button comes back only when there is a card to retry with.
        findViewById<View>(R.id.payment_pay_button).isEnabled = (presenter as PaymentConfirmationPresenter).cardItem != null
        findViewById<TextView>(R.id.payment_message).text = binder
    }

    /** The member has no default card to pay with. */
    override fun showProgress() {
        findViewById<TextView>(R.id.payment_card_label).setText(R.string.payment_confirmation_no_card)
        findViewById<View>(R.id.payment_pay_button).isEnabled = false
    }
}
