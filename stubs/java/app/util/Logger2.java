package app.util;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: one error entry of its log, whose
 * message is built by the given function when the entry is made.
 */
public final class Logger2 {
    public final String message;

    public Logger2(Function0<String> message) {
        this.message = message.invoke();
        Logger.error(Logger.tag("sdk"), "%s", this.message);
    }
}
