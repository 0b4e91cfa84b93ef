// Stand-in for the app's backend (see StubBackend): one line of the endpoint table.
package stubs.backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A method and a path pattern ("api/v1/{type}/{id}"; a last segment "*" takes the rest of the
 * path), whether a signed-in member is needed, and the handler that answers.
 */
final class Route {
    interface Handler {
        Reply handle(Call call);
    }

    final String method;
    final String[] parts;
    final boolean signedIn;
    final Handler handler;

    Route(String method, String pattern, boolean signedIn, Handler handler) {
        this.method = method;
        this.parts = pattern.split("/");
        this.signedIn = signedIn;
        this.handler = handler;
    }

    /** Whether the call fits; if it does, its path parameters are filled in. */
    boolean matches(Call call) {
        if (!method.equals(call.method)) {
            return false;
        }
        List<String> path = call.path;
        boolean rest = parts[parts.length - 1].equals("*");
        if (rest ? path.size() < parts.length : path.size() != parts.length) {
            return false;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.equals("*")) {
                params.put("*", String.join("/", path.subList(i, path.size())));
            } else if (part.startsWith("{")) {
                params.put(part.substring(1, part.length() - 1), path.get(i));
            } else if (!part.equals(path.get(i))) {
                return false;
            }
        }
        call.params.putAll(params);
        return true;
    }
}
