package app.util;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its HTTP layer under the minified name;
 * z is one request (method and URL).
 */
public final class r {
    private r() {
    }

    public static final class z {
        public final String method;
        public final String url;

        public z(String method, String url) {
            this.method = method;
            this.url = url;
        }

        @Override
        public String toString() {
            return "Request{method=" + method + ", url=" + url + "}";
        }
    }
}
