package app.client.core.common.support

import androidx.fragment.app.FragmentManager
import app.paging.pager.SupportTopic
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment

/**
 * Opens the support page of the topic (contact, terms and policies, FAQs) in the web sheet.
 */
fun FragmentManager.showSupportFragment(topic: SupportTopic) {
    WebViewBottomSheetFragment.newInstance(topic, null).show(this, "support_" + topic.name.lowercase())
}
