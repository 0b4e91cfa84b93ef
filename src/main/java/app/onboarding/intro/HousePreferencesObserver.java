/*
 * LiveData observer that takes each emitted Intent and passes it, with the held IntroActivity, to
 * the house preferences navigation helper.
 */
package app.onboarding.intro;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.intro.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HousePreferencesObserver implements Observer {
    public final IntroActivity activity;

    public HousePreferencesObserver(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        IntroActivity activity = this.activity;
        Intent intent = (Intent) obj;
        // A null activity, or a null Intent emitted by the LiveData, fails these checks and throws
        // before navigation is attempted.
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(intent, "it");
        OnboardingHousePreferencesViewController.DefaultImpls.navigateTo(activity, intent);
    }
}
