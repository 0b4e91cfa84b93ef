/*
 * Dialog button listener that calls proceed on the held SslErrorHandler, so the WebView keeps
 * loading despite the certificate error; the button index is ignored.
 */
package app.web.ssl;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class ProceedSslClickListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public ProceedSslClickListener(SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SslErrorHandler sslErrorHandler = this.handler;
        sslErrorHandler.proceed();
    }
}
