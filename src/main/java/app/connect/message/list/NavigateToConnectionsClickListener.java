package app.connect.message.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Sends a NAVIGATE_TO_CONNECTIONS fragment result to the messages fragment's parent fragment when
 * clicked. The messages fragment does not navigate itself; the parent decides what to do with the
 * result.
 */
public final class NavigateToConnectionsClickListener implements View.OnClickListener {

    public final MessagesFragment fragment;

    public NavigateToConnectionsClickListener(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessagesFragment fragment = this.fragment;
        KProperty<Object>[] bindingDelegates = MessagesFragment.bindingDelegates;
        Intrinsics.checkNotNullParameter(fragment,"this$0");
        Fragment parentFragment = fragment.getParentFragment();
        // If the messages fragment has no parent fragment, the click does nothing.
        if(parentFragment !=null) {
            OnboardingHousePreferencesViewController.DefaultImpls.sendFragmentResult(parentFragment, "NAVIGATE_TO_CONNECTIONS");
        }
    }
}
