/*
 * On every emission, shows the host's error-state view and gives it a reload listener. That
 * listener hides the view and then runs onReloadClicked. The emitted value is ignored. When the
 * getter returns null, that step is skipped.
 */
package app.base2;

import android.view.View;
import com.weldalor.seven.common.views.ReloadableErrorStateView;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorStateObserver implements Observer {
    public final ErrorStateHost owner;
    public final Function0<Unit> onReloadClicked;

    @Override
    public final void onChanged(Object obj) {
        ReloadableErrorStateView errorStateView = owner.getErrorStateView();
        if (errorStateView != null) {
            // The getter is called twice and each result is null-checked
            // separately.
            errorStateView.setVisibility(View.VISIBLE);
        }
        ReloadableErrorStateView reloadView = owner.getErrorStateView();
        if (reloadView != null) {
            // A new HideErrorLambda is built and set on every emission, carrying the same host and
            // callback.
            reloadView.setOnReloadListener(new HideErrorLambda(owner, onReloadClicked));
        }
    }

    public ErrorStateObserver(ErrorStateHost errorStateHost, Function0<Unit> function0) {
        owner = errorStateHost;
        onReloadClicked = function0;
    }
}
