package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class EmptyFieldErrorProvider implements f0.a.b.g.a.b {
    public static final EmptyFieldErrorProvider instance = new EmptyFieldErrorProvider();

    @Override
    public final int b() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.empty_field_validation;
    }
}
