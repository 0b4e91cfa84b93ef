/*
 * Requests the permissions named in each emitted String array through PermissionsHelper, using the
 * host's context. A null array becomes an empty one, and a null context drops the request.
 */
package app.base2;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.permissions.PermissionsHelper;

public final class PermissionObserver implements Observer {
    public final ViewModelHost owner;

    @Override
    public final void onChanged(Object obj) {
        ViewContext host = owner;
        String[] permissions = (String[]) obj;
        Context context = host.get_context();
        if (context != null) {
            PermissionsHelper.requestPermissions(context, permissions == null ? new String[0] : permissions);
        }
    }

    public PermissionObserver(ViewModelHost viewModelHost) {
        owner = viewModelHost;
    }
}
