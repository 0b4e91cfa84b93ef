/*
 * Adds the activity-created callback to the shared lifecycle callbacks of LifecycleListener.
 */
package app.base.mvp;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleListener extends LifecycleListener {
    void onActivityCreated(Activity activity, Bundle bundle);
}
