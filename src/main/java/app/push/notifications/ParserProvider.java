package app.push.notifications;

import k0.a.Provider;

/**
 * Every get() call returns a new MessageParser, and nothing is cached here.
 */
public final class ParserProvider implements Provider {
    @Override
    public Object get() {
        return new MessageParser();
    }

    /**
     * Holds the one shared ParserProvider instance.
     */
    public static final class InstanceHolder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }
}
