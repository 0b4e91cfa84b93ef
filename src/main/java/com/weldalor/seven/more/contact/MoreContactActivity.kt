package com.weldalor.seven.more.contact

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.base.ApplyFiltersAction
import app.base.BaseActivity2
import app.base.BasePresenter
import app.client.core.features.contact.items.ContactFooterItem
import app.client.core.features.contact.items.ContactHeaderItem
import app.client.core.features.contact.items.ContactIntroItem
import app.client.core.features.contact.items.ContactItem
import app.client.core.features.contact.items.EnquiryDropdownItem
import app.client.core.features.contact.items.EnquiryMessagesItem
import app.di.component.AppComponentImpl
import app.enquiry.ContactSupportCallback
import app.enquiry.EnquiryCategory
import app.enquiry.EnquiryDialogCancelListener
import app.enquiry.EnquiryDialogClickListener
import app.enquiry.EnquiryPresenter
import app.enquiry.EnquiryType
import app.enquiry.EnquiryTypeAdapter
import app.enquiry.EnquiryTypeConsumer
import app.enquiry.EnquiryView
import app.enquiry.rootEnquiryOption
import app.network.api.request.CreateInquiry
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Contact the club: one dropdown per level of the enquiry tree (EnquiryOptions) down to a
 * reason, then the member's message, sent as an inquiry. A screen that opens it for a topic
 * (extra "intent_extra_key_inquiry_type", with "intent_extra_key_gym_membership_type" for a gym
 * membership) starts with that topic chosen.
 */
class MoreContactActivity : BaseActivity2(), EnquiryView {

    private var path: List<EnquiryType> = emptyList()
    private var typedMessage = ""

    private val category: EnquiryCategory
        get() = intent.getSerializableExtra("intent_extra_key_inquiry_type") as? EnquiryCategory
            ?: EnquiryCategory.GENERAL_ENQUIRY

    override fun getLayoutResId(): Int = R.layout.activity_more_contact

    override fun createPresenter(): BasePresenter<*> {
        val component = App.appComponent as AppComponentImpl
        return EnquiryPresenter(component.coreRequestGatewayProvider.get(), component.analyticsManagerProvider.get()).apply {
            activeSubscription = category == EnquiryCategory.MEMBERSHIP_ACTIVE_SUBSCRIPTION
        }
    }

    private val enquiryPresenter: EnquiryPresenter get() = presenter as EnquiryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.enquiry_send).setOnClickListener { send() }
    }

    override fun onPostResume() {
        super.onPostResume()
        if (path.isEmpty()) {
            enquiryPresenter.loadEnquiryTypes(initialPath())
        }
        enquiryPresenter.dispatch(ApplyFiltersAction(enquiryPresenter, ContactSupportCallback.INSTANCE))
    }

    /** The topic the opening screen asked for, as a path through the enquiry tree. */
    private fun initialPath(): List<EnquiryType>? {
        val reason = when (category) {
            EnquiryCategory.GENERAL_ENQUIRY -> return null
            EnquiryCategory.MEMBERSHIP_CHANGES_ENQUIRY -> "CHANGE"
            EnquiryCategory.MEMBERSHIP_ACTIVE_SUBSCRIPTION -> "ADD_ACTIVE_MEMBERSHIP"
        }
        val membership = rootEnquiryOption().childEnqTypes.first { it.key == "MEMBERSHIP_ENQUIRY" }
        return listOf(membership, membership.childEnqTypes.first { it.key == reason })
    }

    override fun getLoadingView(): LoadingView = findViewById(R.id.contact_loading)

    override fun showEnquiryTypes(list: List<ContactItem>, list2: List<EnquiryType>, z: Boolean) {
        path = list2
        val items = findViewById<LinearLayout>(R.id.contact_items)
        items.removeAllViews()
        var depth = 0
        for (item in list) {
            val row = when (item) {
                is ContactHeaderItem -> text(R.string.enquiry_title, R.style.TextAppearance_MaterialComponents_Headline6)
                is ContactIntroItem -> text(R.string.contact_intro, R.style.TextAppearance_MaterialComponents_Body2)
                is EnquiryDropdownItem -> dropdown(item, depth++)
                is EnquiryMessagesItem -> message(item)
                is ContactFooterItem -> layoutInflater.inflate(R.layout.contact_footer, items, false)
            }
            items.addView(row)
        }
    }

    private fun text(textRes: Int, style: Int): View = TextView(this).apply {
        setText(textRes)
        setTextAppearance(style)
    }

    /** The options of the item's type; choosing one shows the next level (or the message). */
    private fun dropdown(item: EnquiryDropdownItem, depth: Int): View {
        val row = layoutInflater.inflate(R.layout.contact_dropdown, null)
        val options = item.type.childEnqTypes.orEmpty()
        row.findViewById<TextView>(R.id.dropdown_header).setText(options.firstOrNull()?.headerTextRes ?: item.type.headerTextRes)
        val placeholder = EnquiryType("", 0, R.string.enquiry_your_enquiry_header, R.string.enquiry_dropdown_placeholder, null, null, 32)
        val spinner = row.findViewById<Spinner>(R.id.dropdown)
        spinner.adapter = EnquiryTypeAdapter(this, android.R.layout.simple_spinner_item, options + placeholder)
        spinner.setSelection(item.selectedIndex ?: options.size, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position < options.size && position != item.selectedIndex) {
                    enquiryPresenter.loadEnquiryTypes(path.take(depth) + options[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        return row
    }

    private fun message(item: EnquiryMessagesItem): View {
        val row = layoutInflater.inflate(R.layout.contact_message, null)
        row.findViewById<TextView>(R.id.enquiry_notes).text = item.messages.orEmpty().joinToString("\n") { getString(it) }
        row.findViewById<EditText>(R.id.enquiry_details).setText(item.message ?: typedMessage)
        return row
    }

    /** Sends the chosen reason (its level-0 and level-1 codes, the rest named in the details) and the message. */
    private fun send() {
        val details = findViewById<EditText?>(R.id.enquiry_details)?.text?.toString().orEmpty()
        typedMessage = details
        val deeper = path.drop(2).joinToString(", ") { getString(it.displayTextRes) }
        val userManager = (App.appComponent as AppComponentImpl).userManager()
        val gymMembership = intent.getStringExtra("intent_extra_key_gym_membership_type")
        findViewById<Button>(R.id.enquiry_send).isEnabled = false
        enquiryPresenter.zipRequestsUtil.fetch(
            CreateInquiry(
                path.getOrNull(0)?.key.orEmpty(),
                listOfNotNull(path.getOrNull(1)?.key, gymMembership).joinToString(" "),
                listOf(deeper, details).filter { it.isNotEmpty() }.joinToString("\n"),
                "${userManager.getFirstName()} ${userManager.getLastName()}",
                ""
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .compose(enquiryPresenter.trackLoading())
            .compose(enquiryPresenter.trackErrors())
            .doFinally { showSubmitButton() }
            .subscribe(EnquiryTypeConsumer(enquiryPresenter, path))
    }

    /** The enquiry was sent. */
    override fun refreshView() {
        typedMessage = ""
        AlertDialog.Builder(this)
            .setMessage(R.string.contact_sent)
            .setPositiveButton(R.string.onboarding_welcome_dialog_ok, EnquiryDialogClickListener(this))
            .setOnCancelListener(EnquiryDialogCancelListener(this))
            .show()
    }

    override fun showSubmitButton() {
        findViewById<Button>(R.id.enquiry_send).apply {
            visibility = View.VISIBLE
            isEnabled = true
        }
    }

    override fun showWebText(str: String) {
        findViewById<TextView?>(R.id.contact_web_text)?.text = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /** The form starts over for the next enquiry. */
    override fun showLoadingState() {
        findViewById<EditText?>(R.id.enquiry_details)?.setText("")
    }
}
