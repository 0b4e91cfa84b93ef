package app.network;

import java.util.Map;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: one request the SDK sends (its kind,
 * URL, body, headers); tag names what it carries (e.g. the analytic item ids).
 */
public final class NetworkRequest {
    public final NetworkRequestType type;
    public final String method;
    public final String url;
    public final String accessToken;
    public final String body;
    public final Map<String, String> headers;
    public String tag;

    NetworkRequest(NetworkRequestType type, String method, String url, String accessToken, String body,
            Map<String, String> headers) {
        this.type = type;
        this.method = method;
        this.url = url;
        this.accessToken = accessToken;
        this.body = body;
        this.headers = headers;
    }
}
