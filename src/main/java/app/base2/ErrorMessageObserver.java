/*
 * Passes each non-null String that the LiveData emits to the activity's view model trackScreen,
 * together with the activity. Null emissions are skipped.
 */
package app.base2;

import androidx.lifecycle.Observer;

public final class ErrorMessageObserver implements Observer {
    public final BaseMvvmActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseMvvmActivity activity = owner;
        String screen = (String) obj;
        if (screen != null) {
            activity.getViewModel().trackScreen(activity, screen);
        }
    }

    public ErrorMessageObserver(BaseMvvmActivity baseMvvmActivity) {
        owner = baseMvvmActivity;
    }
}
