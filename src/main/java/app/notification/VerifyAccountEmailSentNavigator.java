/*
 * Observer that opens the verification-email-sent screen from the stored VerifyAccountActivity on
 * every emission, ignoring the emitted value.
 */
package app.notification;

import android.app.Activity;
import android.content.Intent;

import com.weldalor.seven.authentication.VerificationEmailSentActivity;
import com.weldalor.seven.authentication.VerifyAccountActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountEmailSentNavigator implements Observer {
    public final VerifyAccountActivity activity;

    public VerifyAccountEmailSentNavigator(VerifyAccountActivity verifyAccountActivity) {
        this.activity = verifyAccountActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        int i = VerifyAccountActivity.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, VerificationEmailSentActivity.class));
    }
}
