// Stand-in for the app's backend (see StubBackend): one HTTP answer.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A status, an optional body with its content type, and extra headers. Errors are JSON:API error
 * documents everywhere: {"errors":[{"status","code","title","detail"}]}.
 */
final class Reply {
    static final String JSON_API = "application/vnd.api+json";
    static final String JSON = "application/json";
    // "data": null must be written, so nulls are kept.
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply jsonApi(int status, JsonElement document) {
        return new Reply(status, JSON_API, GSON.toJson(document).getBytes(StandardCharsets.UTF_8));
    }

    /** A file's bytes, e.g. an image. */
    static Reply bytes(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    /** A web page the server shows (the 3-D Secure page). */
    static Reply html(int status, String page) {
        return new Reply(status, "text/html", page.getBytes(StandardCharsets.UTF_8));
    }

    static Reply noContent() {
        return new Reply(204, null, null);
    }

    static Reply redirect(String location) {
        return new Reply(302, null, null).header("Location", location);
    }

    Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    static Reply error(int status, String code, String detail) {
        JsonObject error = new JsonObject();
        error.addProperty("status", String.valueOf(status));
        error.addProperty("code", code);
        error.addProperty("title", title(status));
        error.addProperty("detail", detail);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject document = new JsonObject();
        document.add("errors", errors);
        return jsonApi(status, document);
    }

    private static String title(int status) {
        switch (status) {
            case 400:
                return "Bad request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not found";
            case 409:
                return "Conflict";
            case 422:
                return "Unprocessable entity";
            case 503:
                return "Service unavailable";
            default:
                return "Server error";
        }
    }

    /** Thrown by a handler to answer at once with an error. */
    static final class Failure extends RuntimeException {
        final Reply reply;

        Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static Failure fail(int status, String code, String detail) {
        return new Failure(error(status, code, detail));
    }
}
