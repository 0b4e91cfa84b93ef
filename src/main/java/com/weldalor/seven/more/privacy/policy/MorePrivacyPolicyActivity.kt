/*
 * Shows the privacy policy screen: a toolbar with a title and back button, plus four links. Each
 * link passes a fixed action instance, wrapped in ApplyFiltersAction together with the current
 * presenter, to that presenter's dispatch. Three of the links first log an analytics event through
 * the presenter's analyticsManager. Presenters are built from the analytics manager taken from
 * App.component.
 */
package com.weldalor.seven.more.privacy.policy

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.base.BaseActivity2
import app.base.BasePresenter
import app.base.ApplyFiltersAction
import app.base.mvp.Presenter
import app.analytics.AnalyticsEvent
import app.di.component.AppComponentImpl
import app.extensions.setOnClickAction
import app.more.privacy.policy.actions.ContactSupportAction
import app.more.privacy.policy.actions.FaqsAction
import app.more.privacy.policy.actions.PrivacyPolicyAction
import app.more.privacy.policy.actions.PrivacyPolicyHelper
import app.more.privacy.policy.actions.PrivacyPolicyPresenter
import app.more.privacy.policy.actions.PrivacyPolicyView
import app.more.privacy.policy.actions.TermsConditionsAction
import com.weldalor.seven.App
import com.weldalor.seven.R

class MorePrivacyPolicyActivity : BaseActivity2(), PrivacyPolicyView {

    val helper: PrivacyPolicyHelper = PrivacyPolicyHelper()

    /**
     * Builds a new PrivacyPolicyPresenter on every call with nothing cached, and createPresenter
     * builds a separate instance.
     */
    override fun getPresenter(): Presenter<*> {
        // This unchecked cast requires App.component to be an AppComponentImpl; any other
        // implementation throws ClassCastException here.
        val app = App.component as AppComponentImpl

        return PrivacyPolicyPresenter(
            app.analyticsManagerProvider.get()
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is handled here without calling super, and returning true reports it as
        // consumed; every other item falls through to the base class.
        return when (item.itemId) {
            android.R.id.home -> {
                onSupportNavigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutResId() = R.layout.activity_more_privacy_policy

    /**
     * Uses the same construction as getPresenter but builds its own instance, independent of any
     * presenter getPresenter returns.
     */
    override fun createPresenter(): BasePresenter<*> {
        val app = App.component as AppComponentImpl

        return PrivacyPolicyPresenter(
            app.analyticsManagerProvider.get()
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.more_privacy_title)
        // The toolbar back button and the home menu item both end in onSupportNavigateUp, so they
        // navigate up the same way.
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction {
            onSupportNavigateUp()
        }

        // Each handler casts currentPresenter to PrivacyPolicyPresenter; any other presenter type
        // throws ClassCastException on tap.
        findViewById<TextView>(R.id.terms_and_conditions).setOnClickAction { _ ->
            (currentPresenter as PrivacyPolicyPresenter).let {
                it.analyticsManager.logEvent(AnalyticsEvent.PrivacyPolicy.Links.TermsAndConditions.eventName)
                // The action instance picks what happens; ApplyFiltersAction pairs it with the
                // presenter that dispatches it.
                it.dispatch(ApplyFiltersAction(it, TermsConditionsAction.instance))
            }
        }

        findViewById<TextView>(R.id.privacy_details).setOnClickAction { _ ->
            (currentPresenter as PrivacyPolicyPresenter).let {
                it.analyticsManager.logEvent(AnalyticsEvent.PrivacyPolicy.Links.PrivacyDetails.eventName)
                it.dispatch(ApplyFiltersAction(it, PrivacyPolicyAction.instance))
            }
        }

        findViewById<Button>(R.id.delete_data_contact_us).setOnClickAction { _ ->
            (currentPresenter as PrivacyPolicyPresenter).let {
                // Contact-us logs through the event property rather than eventName, which the two
                // link taps above use.
                it.analyticsManager.logEvent(AnalyticsEvent.PrivacyPolicy.ContactUs.event)
                it.dispatch(ApplyFiltersAction(it, ContactSupportAction.instance))
            }
        }

        findViewById<TextView>(R.id.faqs).setOnClickAction { _ ->
            (currentPresenter as PrivacyPolicyPresenter).let {
                // The FAQs tap dispatches without logging any analytics event, unlike the other
                // three.
                it.dispatch(ApplyFiltersAction(it, FaqsAction.instance))
            }
        }
    }

}
