/*
 * LiveData observer that, on any emitted value, switches the splash ViewSwitcher to its
 * error_state child.
 */
package app.splash;

import android.widget.ViewSwitcher;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SplashErrorStateObserver implements Observer {

    @NotNull
    public final SplashActivity activity;

    public SplashErrorStateObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Advances only when the next view is error_state; because showNext cycles between the two
        // children, this check keeps a repeated emission from flipping away from the error view.
        if (((ViewSwitcher) splashActivity.findViewById(R.id.view_switcher)).getNextView().getId() == R.id.error_state) {
            ((ViewSwitcher) splashActivity.findViewById(R.id.view_switcher)).showNext();
        }
    }
}
