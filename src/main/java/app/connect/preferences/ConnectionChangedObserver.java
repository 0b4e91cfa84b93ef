/*
 * Observer tied to one MoreOptionsFragment: on any change it dispatches a connection-status event
 * for the fragment's profile, then dismisses the fragment.
 */
package app.connect.preferences;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class ConnectionChangedObserver implements Observer<Object> {
    public final MoreOptionsFragment fragment;

    @Override
    public final void onChanged(Object event) {
        MoreOptionsFragment fragment = this.fragment;
        // The observed value is ignored. For example, a profile with itemId 42 dispatches
        // connection_status_changed?id=42.
        OnboardingHousePreferencesViewController.DefaultImpls.dispatchEvent(fragment,
                "connection_status_changed?id=" + fragment.getProfile().itemId);
        fragment.dismiss();
    }

    public ConnectionChangedObserver(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }
}
