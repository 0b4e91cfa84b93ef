package app.channel;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Stand-in for the unserved SendBird SDK: the chat API paths the vendored code requests.
 */
public enum ApiEndpoint {
    GROUPCHANNELS_CHANNELURL_RESETUSERHISTORY("/v3/group_channels/%s/reset_user_history");

    private final String url;

    ApiEndpoint(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** A path segment, URL-encoded. */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
