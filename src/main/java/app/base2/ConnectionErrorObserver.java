/*
 * Shows the internet-error dialog each time the observed LiveData emits; the emitted value is
 * ignored. The header, supporting text and call-to-action text come from string resources. The
 * remaining arguments to createDialog$default are nulls plus the fixed value 240.
 */
package app.base2;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;

import app.core.dialogs.DialogHelper;

public final class ConnectionErrorObserver implements Observer {
    public final ViewModelHost owner;

    @Override
    public final void onChanged(Object obj) {
        ViewContext host = owner;
        Context context = host.get_context();
        // When the host returns no context, the emission is dropped and no dialog is shown.
        if (context != null) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String header = context.getString(R.string.internet_error_header);
            String supporting = context.getString(R.string.internet_error_supporting);
            DialogHelper.createDialog$default(dialogHelper, context, header, supporting,
                    context.getString(R.string.internet_error_cta), null, null, null, null, 240).show();
        }
    }

    public ConnectionErrorObserver(ViewModelHost viewModelHost) {
        owner = viewModelHost;
    }
}
