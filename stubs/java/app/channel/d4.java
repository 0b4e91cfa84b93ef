package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: the minified SendBird entry the vendored code calls,
 * over DatabaseHolder (a = add a channel handler, l = remove it, m = run on the main thread).
 */
public final class d4 {
    public static final d4 a_4 = new d4();

    private d4() {
    }

    public static void a(String id, DatabaseHolder.ChannelHandler handler) {
        DatabaseHolder.addChannelHandler(id, handler);
    }

    public static void l(String id) {
        DatabaseHolder.removeChannelHandler(id);
    }

    public static void m(Runnable runnable) {
        DatabaseHolder.post(runnable);
    }
}
