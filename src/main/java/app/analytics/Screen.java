/*
 * Five screens, each holding a route string such as "home". all() builds a new array in
 * declaration order on every call, so changing it affects no other caller.
 */
package app.analytics;

public enum Screen {
    HOME ("home"),
    BOOK ("book"),
    CONNECT ("connect"),
    DISCOVER ("discover"),
    ACCOUNT ("account");

    public final String route;

    Screen(String screenRoute) {
        this.route = screenRoute;
    }

    public static final Screen[] all() {
        return new Screen[] {
            HOME,
            BOOK,
            CONNECT,
            DISCOVER,
            ACCOUNT
        };
    }
}
