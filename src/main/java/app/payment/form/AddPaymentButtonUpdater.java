/*
 * Reacts to form validity changes by enabling or disabling the add button in the
 * AddPaymentActivity layout, so the button tracks whether the current input passes validation.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.ValidityListener;

public final class AddPaymentButtonUpdater implements ValidityListener {
    public final AddPaymentActivity activity;

    @Override
    public final void onValidityChanged(boolean valid) {
        AddPaymentActivity addPaymentActivity = this.activity;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        // The button is looked up on every callback; a null activity fails this check before the
        // lookup.
        Intrinsics.checkNotNullParameter(addPaymentActivity, "this$0");
        ((Button) addPaymentActivity.findViewById(R.id.add_button)).setEnabled(valid);
    }

    public AddPaymentButtonUpdater(AddPaymentActivity addPaymentActivity) {
        this.activity = addPaymentActivity;
    }
}
