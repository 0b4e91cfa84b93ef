package app.payment.form;

import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class AddPaymentButtonUpdater implements f0.a.b.g.a.d {
    public final AddPaymentActivity activity;

    @Override
    public final void a(boolean valid) {
        AddPaymentActivity addPaymentActivity = this.activity;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        j.w.c.j_2.e(addPaymentActivity, "this$0");
        ((Button) addPaymentActivity.findViewById(R.id.add_button)).setEnabled(valid);
    }

    public AddPaymentButtonUpdater(AddPaymentActivity addPaymentActivity) {
        this.activity = addPaymentActivity;
    }
}
