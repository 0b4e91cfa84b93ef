/*
 * Builds a card form from the field descriptions the presenter sends, gives each field validation
 * rules chosen by its type, and reacts to the saved card. showFormFields rebuilds formFields and
 * links each field's validity changes to AddPaymentButtonUpdater. It also makes a
 * PaymentFormSubmitter for the form key. When showCard gets a card with a 3-D Secure page,
 * AddPayment3dsActivity is started and its RESULT_OK is passed up through onActivityResult.
 * Otherwise RESULT_OK is set at once.
 */
package com.weldalor.seven.more.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity2
import app.base.BasePresenter
import app.extensions.setOnClickAction
import app.form.adapter.FormAdapter
import app.form.field.MessageResIdProvider
import app.form.field.ValidatedField
import app.form.field.ValidationRule
import app.form.field.Validator
import app.form.model.ErrorRule
import app.form.model.TextFieldItem
import app.payment.form.AddPaymentButtonUpdater
import app.payment.form.CardDateEmptyErrorMessage
import app.payment.form.CardDateInvalidErrorMessage
import app.payment.form.CardExpiryDateValidator
import app.payment.form.CardNumberEmptyErrorMessage
import app.payment.form.CardNumberErrorProvider
import app.payment.form.CardNumberLengthErrorMessage
import app.payment.form.CardNumberLengthValidator
import app.payment.form.CreditDateLengthErrorProvider
import app.payment.form.CvvErrorProvider
import app.payment.form.CvvLengthValidator
import app.payment.form.EmptyFieldErrorProvider
import app.payment.form.FourDigitLengthValidator
import app.payment.form.LuhnValidator
import app.payment.form.NonBlankTextValidator
import app.payment.form.NonBlankTextValidatorSecond
import app.payment.form.NonBlankTextValidatorThird
import app.payment.form.PaymentFormPresenter
import app.payment.form.PaymentFormSubmitter
import app.payment.form.PaymentView
import app.secretariat.form.FormConfig
import app.secretariat.form.FormSection
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.more.payment.threeds.AddPayment3dsActivity
import com.weldalor.seven.network.core.models.Card
import com.weldalor.seven.network.core.models.PaymentFormFields

/**
 * Adds a card: shows the card form the server gives, checks each field (card number, expiry,
 * security code, name) and sends the details encrypted; a card that needs 3-D Secure is approved
 * on the issuer's page first. Answers RESULT_OK once the card is saved.
 */
class AddPaymentActivity : BaseActivity2(), PaymentView {

    /**
     * Must be set before createPresenter is called. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: () -> PaymentFormPresenter

    /** The form's fields: its name on the server, the field, and whether it is a card detail. */
    @JvmField
    val formFields = mutableListOf<Triple<String, ValidatedField<String>, Boolean>>()

    override fun getLayoutResId(): Int = R.layout.activity_add_payment

    override fun createPresenter(): BasePresenter<*> = presenterFactory()

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction { backClickHandler.onBack() }
    }

    override fun showFormFields(formKey: String, fields: List<PaymentFormFields>) {
        // Cleared first, so calling this again replaces the fields instead of adding to them.
        formFields.clear()
        val items = fields.map { field ->
            val builder = TextFieldItem.Builder(field.label.orEmpty())
            // A type with no entry in RULES gets the "text" rules, so an unknown type still needs
            // a non-blank value.
            val rules = RULES[field.type] ?: RULES.getValue("text")
            // Rules are added in RULES order, and that order decides which error appears first.
            rules.forEach { (validator, message) -> builder.rules.add(rule(builder, validator, message)) }
            // Every type except "text" gets a number keyboard, unknown types included. For
            // example, type "postcode" gets the text rules, a number keyboard, and a card-detail
            // flag of true.
            if (field.type != "text") builder.inputType = InputType.TYPE_CLASS_NUMBER
            TextFieldItem(builder).also { item ->
                item.validityListeners.add(AddPaymentButtonUpdater(this))
                // The flag is true for every type except "text". A null name is stored as an empty
                // string.
                formFields += Triple(field.name.orEmpty(), item, field.type != "text")
            }
        }
        // Only the last item is flagged. An empty field list flags nothing.
        items.lastOrNull()?.lastItem = true
        val form = FormConfig(listOf(FormSection(items)))
        val formAdapter = FormAdapter(this, form)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = formAdapter
        val submitter = PaymentFormSubmitter(formAdapter, form, this, formKey)
        findViewById<Button>(R.id.add_button).setOnClickListener { submitter.hideKeyboard() }
    }

    /** The saved card: approved on the issuer's page first when it needs 3-D Secure. */
    override fun showCard(card: Card) {
        val page = card.threeDsUrl
        // A non-null threeDsUrl means the card still needs approval, so the result waits for the
        // 3-D Secure screen.
        if (page != null) {
            startActivityForResult(AddPayment3dsActivity.createIntent(this, page), REQUEST_CODE)
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @Deprecated("The 3-D Secure page answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an approval from the 3-D Secure screen closes this one with RESULT_OK. A cancel, or
        // any other request, leaves the form open.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Tells onActivityResult which reply comes from the 3-D Secure screen.
         */
        const val REQUEST_CODE = 4208

        /** Each kind of field's checks, in order; the first that fails gives the field's error. */
        private val RULES: Map<String, List<Pair<Validator<*>, MessageResIdProvider>>> = mapOf(
            "card_number" to listOf(
                NonBlankTextValidator.INSTANCE to CardNumberEmptyErrorMessage.INSTANCE,
                CardNumberLengthValidator.instance to CardNumberLengthErrorMessage.INSTANCE,
                LuhnValidator.instance to CardNumberErrorProvider.instance
            ),
            "expiry_date" to listOf(
                NonBlankTextValidatorSecond.INSTANCE to CardDateEmptyErrorMessage.INSTANCE,
                FourDigitLengthValidator.INSTANCE to CreditDateLengthErrorProvider.instance,
                CardExpiryDateValidator.INSTANCE to CardDateInvalidErrorMessage.INSTANCE
            ),
            "cvv" to listOf(
                NonBlankTextValidatorThird.INSTANCE to EmptyFieldErrorProvider.instance,
                CvvLengthValidator.instance to CvvErrorProvider.instance
            ),
            "text" to listOf(NonBlankTextValidator.INSTANCE to EmptyFieldErrorProvider.instance)
        )

        /**
         * RULES lists its validators as Validator<*>. This unchecked cast lets the builder hold
         * them as String rules, with no runtime check that each one takes a String.
         */
        @Suppress("UNCHECKED_CAST")
        private fun rule(builder: TextFieldItem.Builder, validator: Validator<*>, message: MessageResIdProvider) =
            ErrorRule(builder, validator, message) as ValidationRule<String>
    }
}
