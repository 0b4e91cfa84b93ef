/*
 * Adds the fragment view-created callback, with its fragment, view and bundle, to the shared
 * lifecycle callbacks.
 */
package app.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener extends LifecycleListener {
    void onViewCreated(Fragment fragment, View view, Bundle bundle);
}
