package app.client.core.domain.web

import app.di.component.AppComponentImpl
import app.paging.pager.SupportTopic
import com.weldalor.seven.App
import com.weldalor.seven.R
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment

/** The small HTML pages the app shows itself, in the screen's theme ("dark" or "light"). */
object SohoWebHelper {

    /** Where a member is sent when the app cannot help further. */
    enum class KickoutType(val textRes: Int, val topic: SupportTopic) {
        CONTACT_SUPPORT(R.string.kickout_contact_support, SupportTopic.CONTACT_SUPPORT)
    }

    /** The kickout's text and a link to its support page ([url] if given), with [body] between. */
    fun getWebViewFormatted(type: KickoutType, url: String?, body: String, theme: String): CharSequence {
        val context = (App.appComponent as AppComponentImpl).context
        val link = url ?: WebViewBottomSheetFragment.supportUrl(type.topic, null)
        return "<html><body class=\"$theme\"><p>${context.getString(type.textRes)}</p>$body" +
            "<p><a href=\"$link\">${context.getString(R.string.kickout_support_link)}</a></p></body></html>"
    }
}
