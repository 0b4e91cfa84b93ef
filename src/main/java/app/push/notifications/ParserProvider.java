/*
 * Builds a new MessageParser on every get(); InstanceHolder keeps one shared provider instance.
 */
package app.push.notifications;

import javax.inject.Provider;

public final class ParserProvider implements Provider {
    @Override
    public Object get() {
        return new MessageParser();
    }

    public static final class InstanceHolder {
        public static final ParserProvider INSTANCE = new ParserProvider();
    }
}
