/*
 * Observer that starts each Intent it receives as a new activity from the prepopulate profile
 * activity.
 */
package app.onboarding.prepopulate;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class IntentLauncherObserver implements Observer {
    public final PrepopulateProfileActivity activity;

    public IntentLauncherObserver(PrepopulateProfileActivity prepopulateProfileActivity) {
        this.activity = prepopulateProfileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PrepopulateProfileActivity prepopulateProfileActivity = this.activity;
        Intent intent = (Intent) obj;
        int i = PrepopulateProfileActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(prepopulateProfileActivity, "this$0");
        // Each call starts one activity, so every value delivered here opens a screen.
        prepopulateProfileActivity.startActivity(intent);
    }
}
