/*
 * Declares the lifecycle callbacks shared by activity and fragment listeners; LifecycleComposite
 * forwards them and BasePresenterHost implements them.
 */
package app.base.mvp;

import android.content.Intent;
import android.os.Bundle;

public interface LifecycleListener {
    void onActivityResult(int requestCode, int resultCode, Intent dataIntent);

    void onPause();

    void onResume();

    void onSaveInstanceState(Bundle bundle);

    void onStart();
}
