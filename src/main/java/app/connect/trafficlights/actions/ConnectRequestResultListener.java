/*
 * Fragment result listener that runs the captured state's onRequestSent callback when the connect
 * request sheet reports a sent request.
 */
package app.connect.trafficlights.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectRequestResultListener implements FragmentResultListener {
    public final ActionsViewModel.ViewModelState viewModelState;

    public ConnectRequestResultListener(final ActionsViewModel.ViewModelState viewModelState) {
        this.viewModelState = viewModelState;
    }

    @Override
    public final void onFragmentResult(final String result, final Bundle bundle) {
        // Other keys are ignored: only "request_send_connection" triggers the callback, and the
        // bundle is never read.
        if (Intrinsics.areEqual(result, "request_send_connection")) {
            this.viewModelState.onRequestSent.invoke();
        }
    }
}
