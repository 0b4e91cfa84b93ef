package app.network;

import app.PiContext;
import app.storage.Preferences;

import java.util.Map;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the kinds of request it sends; each
 * makes its request from the URL and body given.
 */
public enum NetworkRequestType {
    PI_ANALYTICS("POST");

    public final String method;

    NetworkRequestType(String method) {
        this.method = method;
    }

    public NetworkRequest create(PiContext piContext, Preferences preferences, String accessToken, String url, String body,
            Map<String, String> headers) {
        return new NetworkRequest(this, method, url, accessToken, body, headers);
    }
}
