package com.weldalor.seven.more.contact

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import account.preference.MenuInjectors
import app.base.BaseActivity
import app.di.component.AppComponentImpl
import com.weldalor.seven.App
import app.core.result.Result
import app.enquiry.EnquiryCategory
import app.network.api.request.CreateInquiry
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Inquiry
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Contact the club: the enquiry of the category the opening screen asked for (extra
 * "intent_extra_key_inquiry_type", e.g. a gym membership with "intent_extra_key_gym_membership_type")
 * with the member's message, sent as an inquiry; the answer's case number is shown.
 */
class MoreContactActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_more_contact

    private val category: EnquiryCategory
        get() = intent.getSerializableExtra("intent_extra_key_inquiry_type") as? EnquiryCategory
            ?: EnquiryCategory.GENERAL_ENQUIRY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gymMembership = intent.getStringExtra("intent_extra_key_gym_membership_type")
        findViewById<TextView>(R.id.enquiry_topic).text =
            listOfNotNull(category.name, gymMembership).joinToString(" · ")
        findViewById<Button>(R.id.enquiry_send).setOnClickListener { send(gymMembership) }
    }

    private fun send(gymMembership: String?) {
        val details = findViewById<EditText>(R.id.enquiry_details).text.toString()
        val userManager = (App.appComponent as AppComponentImpl).userManagerProvider.get()
        MenuInjectors.zipRequestsUtilProvider.get()
            .fetch(CreateInquiry(category.name, gymMembership.orEmpty(), details,
                "${userManager.getFirstName()} ${userManager.getLastName()}", ""))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                findViewById<TextView>(R.id.enquiry_result).text = when (result) {
                    is Result.Value -> getString(R.string.enquiry_sent, (result.value as Inquiry).caseNumber)
                    else -> getString(R.string.enquiry_failed)
                }
            }
    }
}
