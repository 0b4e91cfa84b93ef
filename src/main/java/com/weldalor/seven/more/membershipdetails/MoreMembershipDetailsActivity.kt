/*
 * Shows membership details from NotificationsViewModel. The account data feeds
 * MembershipDetailsObserver. A FAQs tap hands a support URL to the view model, whose webViewUrl
 * feeds WebViewUrlObserver.
 */
package com.weldalor.seven.more.membershipdetails

import android.os.Bundle
import android.view.View
import app.base2.BaseMvvmActivity
import app.extensions.setOnClickAction
import app.paging.pager.SupportTopic
import com.weldalor.seven.R
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment
import e.b.a.f.membershipdetails.FinishActivityAction
import e.b.a.f.membershipdetails.MembershipDetailsObserver
import e.b.a.f.membershipdetails.NotificationsViewModel
import e.b.a.f.membershipdetails.WebViewUrlObserver

/**
 * The member's membership: the card, founding member, member since and local house; the FAQs
 * link opens in the web sheet.
 */
class MoreMembershipDetailsActivity : BaseMvvmActivity<NotificationsViewModel>() {

    override fun getViewModelClass(): Class<NotificationsViewModel> = NotificationsViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.activity_more_membership_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.back_button).setOnClickAction(FinishActivityAction(this))
        findViewById<View>(R.id.membership_faqs).setOnClickAction {
            // The URL is not opened here. It goes through the view model, and the webViewUrl
            // observer registered below shows it.
            viewModel.openUrl(WebViewBottomSheetFragment.supportUrl(SupportTopic.FAQS, null))
        }
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.account.observe(this, MembershipDetailsObserver(this))
        viewModel.webViewUrl.observe(this, WebViewUrlObserver(this))
    }
}
