/*
 * Fans the activity-created callback out to every registered listener in list order; the shared
 * callbacks come from LifecycleComposite.
 */
package app.base.mvp;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleComposite extends LifecycleComposite<ActivityLifecycleListener> implements ActivityLifecycleListener {
    @Override
    public void onActivityCreated(Activity act, Bundle bundle) {
        for (ActivityLifecycleListener l : this.listeners) l.onActivityCreated(act, bundle);
    }
}
