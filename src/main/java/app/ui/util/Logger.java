package app.ui.util;

public final class Logger {
    public static final void log(String str, String... strings) {
        j.w.c.j_2.e(str, "tag");
        j.w.c.j_2.e(strings, "messages");
    }
}
