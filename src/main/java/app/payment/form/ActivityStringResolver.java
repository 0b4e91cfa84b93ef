/*
 * Implements StringProvider by passing each resource id to the wrapped AddPaymentActivity's
 * getString, so form code can fetch localized text through the interface alone.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.secretariat.form.StringProvider;

public final class ActivityStringResolver implements StringProvider {
    public final AddPaymentActivity activity;

    public ActivityStringResolver(AddPaymentActivity addPaymentActivity) {
        this.activity = addPaymentActivity;
    }

    @Override
    public final String getString(int resId) {
        AddPaymentActivity addPaymentActivity = this.activity;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        // A resolver built with a null activity fails here with a Kotlin null-check exception,
        // before any lookup.
        Intrinsics.checkNotNullParameter(addPaymentActivity, "this$0");
        return addPaymentActivity.getString(resId);
    }
}
