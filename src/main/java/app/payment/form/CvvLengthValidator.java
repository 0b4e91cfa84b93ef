package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

public final class CvvLengthValidator implements f0.a.b.g.a.f {
    public static final CvvLengthValidator instance = new CvvLengthValidator();

    @Override
    public final boolean a(Object obj) {
        String value = (String) obj;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        return value.length() == 3 || value.length() == 4;
    }
}
