/*
 * Accepts a card expiry string of two-digit month then two-digit year and reports whether that
 * month has not yet ended, compared with the current time in the default calendar.
 */
package app.payment.form;

import com.weldalor.seven.more.payment.AddPaymentActivity;

import app.form.field.Validator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CardExpiryDateValidator implements Validator {
    public static final CardExpiryDateValidator INSTANCE = new CardExpiryDateValidator();

    @Override
    public final boolean isValid(Object obj) {
        String str = (String) obj;
        int i = AddPaymentActivity.REQUEST_CODE;
        Intrinsics.checkNotNullExpressionValue(str, "value");
        Intrinsics.checkNotNullParameter(str, "time");
        try {
            Calendar instance = Calendar.getInstance();
            // Strict parsing rejects a month such as 13 instead of rolling it into the next year,
            // and any unparseable string lands in the catch and yields false.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMyy", Locale.UK);
            simpleDateFormat.setLenient(false);
            instance.setTime(simpleDateFormat.parse(str));
            Calendar instance2 = Calendar.getInstance();
            // The card stays valid through the end of its expiry month (1 = year, 2 = month).
            if (instance.get(1) <= instance2.get(1)) {
                // An expiry in an earlier year fails outright, while any later year passes without
                // checking the month.
                if (instance.get(1) != instance2.get(1)) {
                    return false;
                }
                // Within the current year, with a current month of 6, an expiry month of 5 fails
                // while 6 itself still passes.
                if (instance.get(2) < instance2.get(2)) {
                    return false;
                }
            }
            return true;
        } catch (ParseException unused) {
            return false;
        }
    }
}
