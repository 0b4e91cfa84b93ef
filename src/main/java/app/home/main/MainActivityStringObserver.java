/*
 * Forwards each string event from observed data to the activity's string handler; a null emission
 * throws at the not-null check instead.
 */
package app.home.main;

import androidx.lifecycle.Observer;

import com.weldalor.seven.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityStringObserver implements Observer {
    public final MainActivity $activity;

    public MainActivityStringObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.$activity;
        String it = (String) value;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        mainActivity.handleStringEvent(it);
    }
}
