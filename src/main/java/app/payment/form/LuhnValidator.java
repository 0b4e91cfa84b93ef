/*
 * Applies the Luhn checksum to a card number string. It strips dollar signs, spaces and hyphens,
 * turns each remaining character into a number, and doubles every second digit counted from the
 * right. The input is accepted only when h0 of the weighted list is a multiple of 10. The value
 * must be a non-null String, or the cast or the null check throws.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.payment.AddPaymentActivity;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.form.field.Validator;

public final class LuhnValidator implements Validator {
    public static final LuhnValidator instance = new LuhnValidator();

    @Override
    public final boolean isValid(Object obj) {
        int doubled;
        String value = (String) obj;
        int requestCode = AddPaymentActivity.REQUEST_CODE;
        Intrinsics.checkNotNullExpressionValue(value, "value");
        Intrinsics.checkNotNullParameter(value, "input");
        Intrinsics.checkNotNullParameter("[$ -]", "pattern");
        Pattern pattern = Pattern.compile("[$ -]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(value, "input");
        Intrinsics.checkNotNullParameter("", "replacement");
        // Separators are removed first, so "12 34-56" is weighed as 123456; any other character
        // stays in and goes through getNumericValue as well.
        String digits = pattern.matcher(value).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        ArrayList numbers = new ArrayList(digits.length());
        boolean valid = false;
        for (int index = 0; index < digits.length(); index++) {
            numbers.add(Integer.valueOf(Character.getNumericValue(digits.charAt(index))));
        }
        ArrayList weighted = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(numbers, 10));
        int position = 0;
        for (Object number : numbers) {
            int nextPosition = position + 1;
            if (position < 0) {
                j.q.j_2.k0();
                throw null;
            }
            // Example with digits "18": position 0 gives 2-0+1=3, odd, so 1 is doubled to 2;
            // position 1 gives 2, even, so 8 stays; weighted becomes [2, 8].
            int intValue = ((Number) number).intValue();
            // Every second digit counted from the right is doubled
            if ((digits.length() - position + 1) % 2 != 0) {
                // A doubled digit above 9 is reduced by 9, matching the sum of its digits: 7 gives
                // 14, stored as 5, while 4 gives 8.
                if (intValue >= 5) {
                    doubled = (intValue * 2) - 9;
                } else {
                    doubled = intValue * 2;
                }
                intValue = doubled;
            }
            weighted.add(Integer.valueOf(intValue));
            position = nextPosition;
        }
        if (j.q.j_2.h0(weighted) % 10 == 0) {
            valid = true;
        }
        return valid;
    }
}
