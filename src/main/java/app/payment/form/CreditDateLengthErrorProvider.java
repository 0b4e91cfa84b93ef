package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class CreditDateLengthErrorProvider implements f0.a.b.g.a.b {
    public static final CreditDateLengthErrorProvider instance = new CreditDateLengthErrorProvider();

    @Override
    public final int b() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_date_length_error;
    }
}
