/*
 * log checks that the tag and message array are non-null and does nothing more.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final void log(String str, String... strings) {
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(strings, "messages");
    }
}
