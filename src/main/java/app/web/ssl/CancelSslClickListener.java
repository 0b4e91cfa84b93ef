/*
 * Dialog button listener that cancels the pending SSL error through the handler, so the WebView
 * drops the load; the button index is ignored.
 */
package app.web.ssl;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class CancelSslClickListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public CancelSslClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        sslErrorHandler.cancel();
    }
}
