/*
 * Shows the owner's reloadable error state on every emission, whatever the value;
 * setUpErrorStateView registers it on the view model's events.
 */
package app.base2;

import androidx.lifecycle.Observer;

public final class ReloadableErrorObserver implements Observer {
    public final ReloadableErrorView owner;

    @Override
    public final void onChanged(Object obj) {
        owner.showReloadableErrorState();
    }

    public ReloadableErrorObserver(ReloadableErrorView reloadableErrorView) {
        owner = reloadableErrorView;
    }
}
