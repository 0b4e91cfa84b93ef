/*
 * On each emission, whatever its value, asks the accept-request sheet's host activity to perform a
 * back press.
 */
package app.chat.content.menu.accept;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

public final class BackPressObserver implements Observer {
    public final AcceptRequestBottomSheet fragment;

    public BackPressObserver(AcceptRequestBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        int defaultType = AcceptRequestBottomSheet.DEFAULT_TYPE;
        ComponentActivity activity = fragment.getActivity();
        // getActivity returns null while the fragment is detached from an activity, and the event
        // is then dropped instead of throwing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
