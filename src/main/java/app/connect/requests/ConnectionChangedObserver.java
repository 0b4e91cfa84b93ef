/*
 * Observer that ignores the emitted value and, on every change, asks a shared helper to send a
 * fragment result keyed "my_connection_changed" from the held fragment.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class ConnectionChangedObserver implements Observer {
    public final ConnectViewModel fragment;

    public ConnectionChangedObserver(ConnectViewModel fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConnectViewModel fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The key string must match whatever listens for this result, since the result carries
        // nothing but the key.
        OnboardingHousePreferencesViewController.DefaultImpls.sendFragmentResult(fragment, "my_connection_changed");
    }
}
