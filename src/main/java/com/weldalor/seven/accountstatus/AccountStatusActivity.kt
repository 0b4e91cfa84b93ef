/*
 * Shows a bottom sheet describing the user's membership status and handles the sheet's two
 * buttons. onCreate reads the status from the user manager, copies it into the flow manager's
 * session, logs a screen event and places the matching sheet in the container. The click callbacks
 * later branch on that stored session instead of re-reading the user manager, so onCreate must
 * have run before either button is handled. The secondary action always finishes this activity;
 * the primary action leaves it open.
 */
package com.weldalor.seven.accountstatus

import android.content.Intent
import android.os.Bundle
import app.auth.flow.AuthViewModel
import app.base2.BaseMvvmActivity
import app.analytics.AnalyticsEvent
import app.membership.MembershipStatus
import app.notification.NavigationRouter
import app.members.core.common.ui.AccountStatusBottomSheet
import app.enquiry.EnquiryCategory
import com.weldalor.seven.R
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment
import com.weldalor.seven.more.contact.MoreContactActivity

class AccountStatusActivity : BaseMvvmActivity<AuthViewModel>(),
    AccountStatusBottomSheet.AccountStatusBottomSheetListener {

    override fun getLayoutResId(): Int =
        R.layout.activity_account_status

    override fun getViewModelClass(): Class<AuthViewModel> =
        AuthViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val membershipStatus = viewModel.userManager.membershipStatus
        val authenticationFlowManager = viewModel.flowManager
        // Stored here so both click handlers branch on the same status the sheet was built for.
        authenticationFlowManager.session = membershipStatus

        // Each branch logs its screen event and builds the matching sheet. The logout follow-up is
        // shared by every status except CHASING, which offers "later", and NONE (no membership).
        val fragment: AccountStatusBottomSheet = when (membershipStatus) {
            MembershipStatus.FROZEN -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Frozen.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.frozen_header),
                    subHeader = getString(R.string.frozen_supporting),
                    cta = getString(R.string.frozen_cta),
                    followUpCta = getString(R.string.locked_account_logout_cta),
                    isFollowUpCtaVisible = true
                )
            }

            MembershipStatus.RESIGNED -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Resigned.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.resigned_header),
                    subHeader = getString(R.string.resigned_supporting),
                    cta = getString(R.string.resigned_cta),
                    followUpCta = getString(R.string.locked_account_logout_cta),
                    isFollowUpCtaVisible = true
                )
            }

            MembershipStatus.CHASING -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Overdue.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.overdue_header),
                    subHeader = getString(R.string.overdue_supporting),
                    cta = getString(R.string.overdue_cta),
                    followUpCta = getString(R.string.overdue_later_cta),
                    isFollowUpCtaVisible = true
                )
            }

            MembershipStatus.SUSPENDED -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Suspended.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.suspended_header),
                    subHeader = getString(R.string.suspended_supporting),
                    cta = getString(R.string.suspended_cta),
                    followUpCta = getString(R.string.locked_account_logout_cta),
                    isFollowUpCtaVisible = true
                )
            }

            MembershipStatus.EXPIRED -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Expired.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.expired_header),
                    subHeader = getString(R.string.expired_supporting),
                    cta = getString(R.string.expired_cta),
                    followUpCta = getString(R.string.locked_account_logout_cta),
                    isFollowUpCtaVisible = true
                )
            }

            // NONE is the only branch that logs no screen event, and it builds its sheet with no
            // follow-up label and the follow-up hidden.
            MembershipStatus.NONE -> {
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.no_membership_header),
                    subHeader = getString(R.string.no_membership_supporting),
                    cta = getString(R.string.no_membership_cta),
                    followUpCta = null,
                    isFollowUpCtaVisible = false
                )
            }

            // Any other status is shown as inactive
            else -> {
                // For example, a status not matched by any branch above falls through here, logs
                // the Inactive screen event and gets the logout follow-up.
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Screen.Inactive.eventName)
                AccountStatusBottomSheet.newInstance(
                    header = getString(R.string.inactive_header),
                    subHeader = getString(R.string.inactive_supporting),
                    cta = getString(R.string.inactive_cta),
                    followUpCta = getString(R.string.locked_account_logout_cta),
                    isFollowUpCtaVisible = true
                )
            }
        }

        // replace swaps out whatever the container already holds, including a sheet restored after
        // recreation, for the one just built.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.account_status_container, fragment, null)
            .commit()
    }

    /**
     * The primary action depends on the stored status. CHASING opens payment update,
     * NONE logs out, and any other status opens a membership-changes enquiry.
     */
    override fun onPrimaryActionClicked() {
        val authenticationFlowManager = viewModel.flowManager
        when (authenticationFlowManager.session) {
            MembershipStatus.CHASING -> {
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Payment.UpdatePayment.eventName)
                // The URL is read from a legacy preference under the payment_update_url key and
                // passed to the web view sheet unchanged.
                val paymentUpdateUrl =
                    viewModel.userManager.prefs.legacyPrefs.getString("payment_update_url")
                val sheet = WebViewBottomSheetFragment
                    .newInstance(paymentUpdateUrl, true)
                // The web view sheet opens over the status sheet, and this activity stays open
                // underneath.
                sheet.show(supportFragmentManager, "web_view_bottom_sheet")
            }
            MembershipStatus.NONE -> {
                // For NONE, the primary button performs the logout that the other non-chasing
                // statuses offer as their follow-up.
                viewModel.logoutUtil.logout(true)
            }
            else -> {
                // Every remaining status lands here, including FROZEN, RESIGNED, SUSPENDED,
                // EXPIRED and any status shown as inactive, and opens the contact screen with the
                // membership-changes enquiry category.
                authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Locked.ContactUs.eventName)
                val intent = Intent(this, MoreContactActivity::class.java).apply {
                    putExtra("intent_extra_key_inquiry_type", EnquiryCategory.MEMBERSHIP_CHANGES_ENQUIRY)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * This handles the follow-up button, which reads "later" for CHASING and offers logout for the
     * other statuses that show it.
     */
    override fun onSecondaryActionClicked() {
        val authenticationFlowManager = viewModel.flowManager
        if (authenticationFlowManager.session == MembershipStatus.CHASING) {
            authenticationFlowManager.analyticsManager.logEvent(AnalyticsEvent.AccountStatus.Payment.Later.eventName)
            // Only CHASING can defer; the user continues through the intent built by
            // NavigationRouter instead of being logged out.
            val authenticationflowintent = NavigationRouter.createIntent(authenticationFlowManager.authenticationFlowManager, this, true, null, null, false, false, 60)
            startActivity(authenticationflowintent)
        } else {
            authenticationFlowManager.logoutUtil.logout(true)
        }

        // Runs after either branch, so this activity closes whether the user continues or logs
        // out.
        finish()
    }
}
