package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class CardNumberLengthValidator implements f0.a.b.g.a.f {
    public static final CardNumberLengthValidator instance = new CardNumberLengthValidator();

    @Override
    public final boolean a(Object obj) {
        String value = (String) obj;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return value.length() == 15 || value.length() == 16;
    }
}
