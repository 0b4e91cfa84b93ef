/*
 * Contract for the host that receives SslWebViewClient's loading and history events, can destroy
 * its WebView and exposes it as a SecureWebView.
 */
package app.web.ssl;

import com.weldalor.seven.common.views.SecureWebView;

public interface WebViewContract {

    public void onVisitedHistoryUpdated();

    public void onLoadingFinished();

    public void onLoadingStarted();

    public void destroyWebView();

    public SecureWebView getWebView();

}
