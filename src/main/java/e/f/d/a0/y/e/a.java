package e.f.d.a0.y.e;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.TimeZone;

/**
 * Gson's ISO8601Utils under its shrunk name: a_4 is the UTC zone, b pads a number with leading
 * zeros, c parses an ISO 8601 date. The first two are private in Gson, so they are repeated here.
 */
public final class a {
    public static final TimeZone a_4 = TimeZone.getTimeZone("UTC");

    private a() {
    }

    /**
     * Appends value with leading zeros up to length digits, e.g. 7 with length 3 gives "007".
     */
    public static void b(StringBuilder buffer, int value, int length) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(digits);
    }

    public static Date c(String date, ParsePosition pos) throws ParseException {
        return ISO8601Utils.parse(date, pos);
    }
}
