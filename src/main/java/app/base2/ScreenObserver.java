/*
 * Passes each non-null screen name to the fragment's view model trackScreen, together with the
 * hosting activity. requireActivity throws IllegalStateException if the fragment is not attached
 * when the value arrives.
 */
package app.base2;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;

public final class ScreenObserver implements Observer {
    public final BaseMvvmFragment owner;

    @Override
    public final void onChanged(Object obj) {
        BaseMvvmFragment fragment = owner;
        String screen = (String) obj;
        if (screen != null) {
            BaseViewModel viewModel = fragment.getViewModel();
            FragmentActivity activity = fragment.requireActivity();
            viewModel.trackScreen(activity, screen);
        }
    }

    public ScreenObserver(BaseMvvmFragment baseMvvmFragment) {
        owner = baseMvvmFragment;
    }
}
