package app.channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the unserved SendBird SDK: the minified connection manager; o_2 holds the
 * connection handlers by id, g.a is the single manager.
 */
public final class j4 {
    public final Map<String, s> o_2 = new ConcurrentHashMap<>();

    public static final class g {
        public static final j4 a = new j4();

        private g() {
        }
    }

    private j4() {
    }
}
