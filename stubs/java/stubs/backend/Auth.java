// Stand-in for the app's backend (see StubBackend): the OAuth server and the member passwords.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs members in with their e-mail and password (grant_type=password) and renews sessions
 * (grant_type=refresh_token). An access token lasts two hours unless set otherwise and each
 * refresh token works once. Also changes passwords, answers forgotten-password requests and makes
 * one-time sign-in links.
 */
final class Auth {
    private final Store store;
    private final String baseUrl;
    /** Password by account id. */
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    /** Account id by refresh token. */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** Redirect URL by one-time link token. */
    private final Map<String, String> oneTimeLinks = new HashMap<>();
    private long lifetimeSeconds = 2 * 60 * 60;

    /** Reads the seed's "members": [{"account", "password"}]; the e-mail is the account's. */
    Auth(Store store, String baseUrl, JsonObject seed) {
        this.store = store;
        this.baseUrl = baseUrl;
        for (JsonElement member : seed.getAsJsonArray("members")) {
            JsonObject record = member.getAsJsonObject();
            passwords.put(record.get("account").getAsString(), record.get("password").getAsString());
        }
    }

    /** Applies to tokens issued from now on; 0 makes them expire at once. */
    void setLifetimeSeconds(long seconds) {
        lifetimeSeconds = seconds;
    }

    /** The member a "Bearer <token>" header signs in, or null when it is missing, unknown or expired. */
    Member member(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Session session = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        if (session == null || !Instant.now().isBefore(session.expiresAt)) {
            return null;
        }
        return new Member(session.accountId);
    }

    /** POST oauth/token. */
    Reply token(Call call) {
        JsonObject body = call.json();
        String grant = Store.text(body.get("grant_type"));
        if ("password".equals(grant)) {
            String email = Store.text(body.get("email"));
            if (email == null) {
                email = Store.text(body.get("username"));
            }
            String account = accountByEmail(email);
            String password = Store.text(body.get("password"));
            if (account == null || password == null || !password.equals(passwords.get(account))) {
                throw Reply.fail(401, "invalid_grant", "The email address or password is incorrect.");
            }
            return issue(account);
        }
        if ("refresh_token".equals(grant)) {
            String account = refreshTokens.remove(String.valueOf(Store.text(body.get("refresh_token"))));
            if (account == null) {
                throw Reply.fail(401, "invalid_grant", "Your session has ended. Please sign in again.");
            }
            return issue(account);
        }
        throw Reply.fail(400, "unsupported_grant_type", "grant_type must be password or refresh_token.");
    }

    private Reply issue(String account) {
        String access = CoreHandlers.randomToken();
        String refresh = CoreHandlers.randomToken();
        Instant now = Instant.now();
        accessTokens.put(access, new Session(account, now.plusSeconds(lifetimeSeconds)));
        refreshTokens.put(refresh, account);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", access);
        body.addProperty("token_type", "bearer");
        body.addProperty("expires_in", lifetimeSeconds);
        body.addProperty("refresh_token", refresh);
        body.addProperty("created_at", now.getEpochSecond());
        return Reply.json(200, body);
    }

    private String accountByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (String account : passwords.keySet()) {
            JsonObject record = store.get("accounts", account);
            if (record != null && email.trim().equalsIgnoreCase(Store.string(record, "email"))) {
                return account;
            }
        }
        return null;
    }

    /** PUT api/v1/password: the current password must match (else 401) and the new one its confirmation. */
    Reply changePassword(Call call) {
        JsonObject body = call.json();
        String current = Store.text(body.get("old_password"));
        String next = Store.text(body.get("new_password"));
        if (current == null || !current.equals(passwords.get(call.member.accountId))) {
            throw Reply.fail(401, "invalid_password", "Your current password is incorrect.");
        }
        if (next == null || next.isEmpty() || !next.equals(Store.text(body.get("new_password_confirm")))) {
            throw Reply.fail(422, "password_mismatch", "The new password and its confirmation must match.");
        }
        passwords.put(call.member.accountId, next);
        return Reply.noContent();
    }

    /** GET oauth/forgot?email=: accepted for any address, so that it tells nobody who is a member. */
    Reply forgot(Call call) {
        String email = call.query("email");
        if (email == null || !email.contains("@")) {
            throw Reply.fail(422, "invalid_email", "Please enter your email address.");
        }
        return Reply.json(200, new JsonObject());
    }

    /** POST oauth/redirect_urls: a one-time link on this server that leads to redirect_url. */
    Reply redirectUrl(Call call) {
        String redirect = Store.text(call.json().get("redirect_url"));
        if (redirect == null || redirect.isEmpty()) {
            throw Reply.fail(422, "redirect_url_required", "redirect_url is needed.");
        }
        String token = CoreHandlers.randomToken();
        oneTimeLinks.put(token, redirect);
        JsonObject body = new JsonObject();
        body.addProperty("url", baseUrl + "oauth/one_time/" + token);
        return Reply.json(201, body);
    }

    /** GET oauth/one_time/{token}: used once, redirects to the page the link was made for. */
    Reply oneTime(Call call) {
        String redirect = oneTimeLinks.remove(call.param("token"));
        if (redirect == null) {
            throw Reply.fail(404, "NOT_FOUND", "This link was used or never existed.");
        }
        return Reply.redirect(redirect);
    }

    /** What an access token stands for: an account, until a time. */
    private static final class Session {
        final String accountId;
        final Instant expiresAt;

        Session(String accountId, Instant expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }
}
