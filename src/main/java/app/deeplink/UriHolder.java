/*
 * Stores a URI with a handled flag, observable as LiveData, and can clear it.
 */
package app.deeplink;

import android.net.Uri;

import androidx.lifecycle.LiveData;

public interface UriHolder {
    void clear();

    LiveData<Uri> get();

    void store(Uri uri, boolean handled);
}
