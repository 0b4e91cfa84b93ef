package app;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the app's predictive intelligence
 * (PI) setup, its access token and the endpoint its analytics go to.
 */
public final class PiContext {
    public final String accessToken;
    public final String endpoint;

    public PiContext(String accessToken, String endpoint) {
        this.accessToken = accessToken;
        this.endpoint = endpoint;
    }
}
