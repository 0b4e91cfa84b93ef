/*
 * Fans the fragment view-created callback out to every registered listener in list order; the
 * shared callbacks come from LifecycleComposite.
 */
package app.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentLifecycleComposite extends LifecycleComposite<FragmentLifecycleListener> implements FragmentLifecycleListener {
    @Override
    public void onViewCreated(Fragment fragment, View view, Bundle bundle) {
        for (FragmentLifecycleListener l : this.listeners) l.onViewCreated(fragment, view, bundle);
    }
}
