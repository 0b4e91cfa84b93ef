/*
 * A WebViewClient that limits a WebView to a list of allowed hosts and lets the user decide how to
 * handle certificate errors. isAllowedUri performs the host check. shouldOverrideUrlLoading uses
 * it to stop navigation, and shouldInterceptRequest uses it to answer blocked resource requests
 * with an empty body. Page start, finish and history updates go to an optional listener, which
 * callers assign after construction. A certificate error opens a dialog whose two buttons proceed
 * or cancel the same SslErrorHandler.
 */
package app.web.ssl;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.core.dialogs.DialogHelper;

import kotlin.text.Charsets;
import j.b0.h;

import java.io.ByteArrayInputStream;
import java.util.List;

public final class SslWebViewClient extends WebViewClient {

    /**
     * Optional: every callback checks it for null, so events that arrive before it is assigned are
     * dropped.
     */
    public WebViewContract listener;
    /**
     * Null or empty means no restriction; otherwise the URI host must pass h.b against one of
     * these entries.
     */
    public final List<String> allowedHosts;

    public SslWebViewClient(List<String> allowedHosts) {
        this.allowedHosts = allowedHosts;
    }

    /**
     * Returns true for any URI when no hosts are configured. Otherwise it returns true only when
     * the host is present and h.b returns true for it with some entry and the flag true. A URI
     * with no host, such as about:blank, is then rejected.
     */
    public final boolean isAllowedUri(Uri uri) {
        // Without configured hosts every URL is allowed
        boolean allowedHostsNull = (allowedHosts == null || allowedHosts.isEmpty());
        if (allowedHostsNull) return true;

        // Stays false unless the loop finds a match, which includes the case where the host test
        // above fails.
        boolean isAllowed = false;

        if (!OnboardingHousePreferencesViewController.DefaultImpls.isNullOrBlank(uri.getHost())) {
            String host = uri.getHost();

            for (String allowedHost : allowedHosts) {
                // getHost is read again here, so the null check still guards the value passed to
                // h.b.
                boolean condition = (host != null ? h.b(host, allowedHost, true) : false);
                if (condition) {
                    isAllowed = true;
                    // The first match decides; later entries are not checked.
                    break;
                }
            }
        }
        return isAllowed;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (listener != null) {
            listener.onVisitedHistoryUpdated();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onLoadingFinished();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onLoadingStarted();
        }
    }

    /**
     * The handler is not answered in this method; only the dialog's buttons call proceed or cancel
     * on it.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        int messageRes;

        Context context = view.getContext();

        // Not yet valid, expired, hostname mismatch and untrusted each get their own text. Any
        // other code, for example SSL_DATE_INVALID or SSL_INVALID, falls back to the generic
        // message.
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                messageRes = R.string.web_ssl_certificate_error_not_yet_valid;
                break;
            case SslError.SSL_EXPIRED:
                messageRes = R.string.web_ssl_certificate_error_expired;
                break;
            case SslError.SSL_IDMISMATCH:
                messageRes = R.string.web_ssl_certificate_error_not_hostname_mismatch;
                break;
            case SslError.SSL_UNTRUSTED:
                messageRes = R.string.web_ssl_certificate_error_not_trusted;
                break;
            default:
                messageRes = R.string.web_ssl_certificate_error_generic;
        }

        // The user decides whether to continue despite the certificate error
        DialogHelper.createDialog(
            DialogHelper.INSTANCE,
            context,
            context.getString(R.string.web_ssl_certificate_error_title),
            context.getString(messageRes),
            context.getString(R.string.web_ssl_certificate_error_continue_cta),
            context.getString(R.string.web_ssl_certificate_error_cancel_cta),
            new ProceedSslClickListener(handler),
            new CancelSslClickListener(handler),
            null,
            128)
            .show();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
        // The same empty text/css body is returned whatever kind of resource was asked for.
        // Allowed hosts fall through to the default handling of the superclass.
        Uri uri = webResourceRequest.getUrl();

        // Requests to hosts that are not allowed get an empty response
        return isAllowedUri(uri) ?
            super.shouldInterceptRequest(view, webResourceRequest) :
            new WebResourceResponse(
                "text/css",
                "UTF-8",
                new ByteArrayInputStream(
                    "".getBytes(Charsets.UTF_8)));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // Returning true stops the WebView from navigating, so a link to a host outside the list
        // leaves the current page showing, while allowed links load normally.
        Uri uri = webResourceRequest.getUrl();
        return !isAllowedUri(uri);
    }
}
