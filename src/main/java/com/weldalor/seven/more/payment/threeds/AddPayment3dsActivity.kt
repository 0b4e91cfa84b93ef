package com.weldalor.seven.more.payment.threeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import app.base.BaseActivity
import app.more.payment.threeds.AddPayment3dsClickListener
import com.weldalor.seven.R

/**
 * 3-D Secure: the card issuer's page, where the member approves a new card. The issuer sends the
 * member back to a page whose path ends in 3ds/done with the result (approved or declined); the
 * screen then answers RESULT_OK for an approved card. Closing it leaves the card unapproved.
 */
class AddPayment3dsActivity : BaseActivity() {

    override fun getLayoutResId(): Int = R.layout.activity_add_payment_3ds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<ImageButton>(R.id.close_button).setOnClickListener(AddPayment3dsClickListener(this))
        findViewById<WebView>(R.id.web_view).apply {
            settings.javaScriptEnabled = true
            webViewClient = ReturnWatcher()
            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        }
    }

    private inner class ReturnWatcher : WebViewClient() {
        @Deprecated("Still called before API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = returned(Uri.parse(url))

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = returned(request.url)

        private fun returned(page: Uri): Boolean {
            if (page.path?.endsWith("3ds/done") != true) return false
            setResult(if (page.getQueryParameter("result") == "approved") Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
            return true
        }
    }

    companion object {
        const val EXTRA_URL = "three_ds_url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, AddPayment3dsActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
