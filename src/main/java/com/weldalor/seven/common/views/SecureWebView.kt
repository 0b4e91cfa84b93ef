/*
 * Sets up a WebView with JavaScript on and file, content and geolocation access off. Callers can
 * then install an SslWebViewClient built from a list of allowed hosts and attach a listener to it.
 */
package com.weldalor.seven.common.views

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import app.web.ssl.SslWebViewClient
import app.web.ssl.WebViewContract

/**
 * Behaves similarly to WebView, with added security measures
 */
@SuppressLint("SetJavaScriptEnabled", "Registered")
class SecureWebView(con: Context, set: AttributeSet?) :
    WebView(con, set, android.R.attr.webViewStyle) {

    init {
        this.settings.javaScriptEnabled = true
        this.settings.allowFileAccess = false
        this.settings.setGeolocationEnabled(false)
        this.settings.allowFileAccessFromFileURLs = false
        this.settings.setAllowUniversalAccessFromFileURLs(false)
        this.settings.setAllowContentAccess(false)
    }

    var secureWebViewClient: SslWebViewClient? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    fun setupWhitelist(hostsWhitelist: List<String>?, listener: WebViewContract?) {
        // getting just the hosts from the registered URLs, Uri.parse().host() extracts just the hostname
        val webWhitelist = hostsWhitelist?.map { (Uri.parse(it).host) ?: "" }

        secureWebViewClient = SslWebViewClient(webWhitelist).also { client -> client.listener = listener }
        webViewClient = secureWebViewClient!!
    }
}
