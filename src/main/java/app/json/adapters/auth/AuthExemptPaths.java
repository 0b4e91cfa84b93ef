package app.json.adapters.auth;

/**
 * Paths where a 401 is an expected answer (a wrong password, a used refresh token), so a failed
 * retry there is not reported as an auth fault.
 */
public final class AuthExemptPaths {
    public static final String[] PATHS = {"/oauth/token", "/api/v1/password"};

    private AuthExemptPaths() {
    }
}
