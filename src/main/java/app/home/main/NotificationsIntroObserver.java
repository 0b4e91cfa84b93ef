/*
 * Shows an introductory in-app notification dialog about notifications whenever the observed data
 * emits; the emitted value itself is ignored. Header, supporting text and both button labels come
 * from string resources, and a DialogPrimaryClickReference bound to the activity is passed as the
 * click handler.
 */
package app.home.main;

import androidx.lifecycle.Observer;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.main.MainActivity;

import app.notification.dialog.InAppNotification;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsIntroObserver implements Observer {
    public final MainActivity $activity;

    public NotificationsIntroObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String string = this.$activity.getString(R.string.introducing_notifications_header);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.introducing_notifications_header)");
        String string2 = this.$activity.getString(R.string.introducing_notifications_supporting);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.introducing_notifications_supporting)");
        String string3 = this.$activity.getString(R.string.introducing_notifications_cta);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.introducing_notifications_cta)");
        String string4 = this.$activity.getString(R.string.introducing_notifications_skip_cta);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.introducing_notifications_skip_cta)");
        // The negated areNotificationsEnabled check passes true only when the system reports
        // notifications as turned off for the app, so this flag reflects the permission state at
        // the moment of emission.
        OnboardingHousePreferencesViewController.DefaultImpls.showInAppNotification$default(this.$activity, this.$activity, new InAppNotification(R.drawable.ic_soho_house, null, string, null, null, null, string2, string3, string4, true, !NotificationManagerCompat.from(this.$activity).areNotificationsEnabled(), null, null, 6202), new DialogPrimaryClickReference(this.$activity), null, 8, null);
    }
}
