/*
 * Shows a membership information screen with a close button and two subscribe buttons, and each
 * button's click listener is given this activity. Callers start it through createIntent, which
 * stores an event id, name and type as extras. logAction later reads those extras back and
 * forwards them with an analytics action through the view model's analytics manager.
 * openMembershipContact hands off to the contact screen with a fixed enquiry category and the
 * chosen membership's name.
 */
package com.weldalor.seven.membership

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsManager
import app.base.BaseActivity
import app.enquiry.EnquiryCategory
import app.membership.AnalyticsTracker
import app.membership.CloseButtonClickListener
import app.membership.GymMembership
import app.membership.SubscribeActiveClickListener
import app.membership.SubscribeActivePlusClickListener
import com.weldalor.seven.R
import com.weldalor.seven.more.contact.MoreContactActivity
import javax.inject.Inject

class ActiveMembershipInfoActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved on first access rather than at construction, so the injected factory only has to be
     * set before logAction runs; reading it earlier would throw because the factory is lateinit.
     */
    private val viewModel: AnalyticsTracker by lazy {
        ViewModelProvider(this, viewModelFactory).get(AnalyticsTracker::class.java)
    }

    companion object {
        const val NO_FLAGS = 0
        @JvmStatic
        fun createIntent(context: Context, eventId: String?, eventName: String?, eventType: String?): Intent = Intent(context, ActiveMembershipInfoActivity::class.java).apply {
            putExtra("event_id", eventId)
            putExtra("event_name", eventName)
            putExtra("event_type", eventType)
        }
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_active_membership_info

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Each listener holds this activity, so the listeners live only as long as the activity.
        findViewById<ImageButton>(R.id.close_button).setOnClickListener(CloseButtonClickListener(this))
        findViewById<TextView>(R.id.subscribe_active).setOnClickListener(SubscribeActiveClickListener(this))
        findViewById<TextView>(R.id.subscribe_active_plus).setOnClickListener(SubscribeActivePlusClickListener(this))
    }

    fun openMembershipContact(gymMembership: GymMembership) {
        val intent = Intent(this, MoreContactActivity::class.java)
        intent.putExtra(
            "intent_extra_key_inquiry_type", EnquiryCategory.MEMBERSHIP_ACTIVE_SUBSCRIPTION
        )
        // The membership travels as its name string, not as the object itself.
        intent.putExtra("intent_extra_key_gym_membership_type", gymMembership.name)
        startActivity(intent)
    }

    fun logAction(action: AnalyticsManager.Action) {
        // These keys must match the ones written in createIntent, and they are renamed on the way
        // out: "event_name" is sent as "event_title" and "event_type" as "type".
        val eventId = intent.getStringExtra("event_id")
        val eventTitle = intent.getStringExtra("event_name")
        val eventType = intent.getStringExtra("event_type")
        val bundle = Bundle()
        bundle.putString("event_id", eventId)
        bundle.putString("event_title", eventTitle)
        bundle.putString("type", eventType)
        viewModel.analyticsManager.track(action, bundle)
    }

}
