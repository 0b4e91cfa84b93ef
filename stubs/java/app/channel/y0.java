package app.channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the unserved SendBird SDK: the minified message lifecycle manager; c_3 holds the
 * lifecycle handlers by id, o.a is the single manager.
 */
public final class y0 {
    public final Map<String, t> c_3 = new ConcurrentHashMap<>();

    public static final class o {
        public static final y0 a = new y0();

        private o() {
        }
    }

    private y0() {
    }
}
