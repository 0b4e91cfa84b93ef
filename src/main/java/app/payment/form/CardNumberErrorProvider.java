package app.payment.form;

import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class CardNumberErrorProvider implements f0.a.b.g.a.b {
    public static final CardNumberErrorProvider instance = new CardNumberErrorProvider();

    @Override
    public final int b() {
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return R.string.field_credit_number_invalid_error;
    }
}
