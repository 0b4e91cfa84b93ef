/*
 * LiveData observer that starts each emitted Intent from the splash activity through startIntent.
 */
package app.splash;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SplashIntentObserver implements Observer {

    @NotNull
    public final SplashActivity activity;

    public SplashIntentObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        // A value that is not an Intent fails this cast before anything is started.
        Intent intent = (Intent) obj;
        int defaultValue = SplashActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // A null intent fails this check with an exception, so startIntent is never reached with
        // null.
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        OnboardingHousePreferencesViewController.DefaultImpls.startIntent(splashActivity, intent);
    }
}
