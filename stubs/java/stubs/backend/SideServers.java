// Stand-in for the app's backend (see StubBackend): the CMS, support pages, video, places and force-update servers.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The app's other servers, answered from the same port: CMS pages from the seed's "cms", support
 * pages from its static pages, video player configurations for the seed's "videos", place
 * predictions from the stored cities, and the force-update check of an app version.
 */
final class SideServers {
    private final Store store;
    private final String baseUrl;
    private final JsonObject cms;
    private final JsonObject videos;

    SideServers(Store store, String baseUrl, JsonObject seed) {
        this.store = store;
        this.baseUrl = baseUrl;
        this.cms = (JsonObject) Store.expand(seed.getAsJsonObject("cms"), baseUrl);
        this.videos = seed.getAsJsonObject("videos");
    }

    /** GET api/cms/{path}: the seed's CMS document for the path, e.g. "house-notes/<slug>". */
    Reply cms(Call call) {
        JsonElement page = cms.get(call.param("*"));
        if (page == null) {
            throw Reply.fail(404, "NOT_FOUND", "There is no page " + call.param("*") + ".");
        }
        return Reply.json(200, page);
    }

    /**
     * GET support/{topic}[/{slug}]: the web sheet's support page as plain HTML: the static page whose
     * id is the path in capitals ("privacy-policy" is PRIVACY_POLICY), else one headed by the path.
     */
    Reply support(Call call) {
        String path = call.param("*");
        JsonObject page = store.get("static_pages", path.toUpperCase(Locale.ROOT).replace('-', '_'));
        String title = page != null ? Store.string(page, "name")
                : Character.toUpperCase(path.charAt(0)) + path.substring(1).replace('-', ' ').replace("/", ": ");
        String body = page != null ? Store.string(page, "body") : "<h1>" + title + "</h1>";
        return Reply.html(200, "<html><head><title>" + title + "</title></head><body>" + body + "</body></html>");
    }

    /**
     * GET api/cms/templates?take=&skip=: the house notes ("house-notes/<slug>" pages) as "House Note
     * Page" templates in seed order, id the slug, title the page name, image and video when the page
     * names them; skip and take page through them.
     */
    Reply templates(Call call) {
        int skip = call.query("skip") == null ? 0 : Integer.parseInt(call.query("skip"));
        int take = call.query("take") == null ? Integer.MAX_VALUE : Integer.parseInt(call.query("take"));
        JsonArray templates = new JsonArray();
        int index = 0;
        for (String path : cms.keySet()) {
            if (!path.startsWith("house-notes/") || index++ < skip || templates.size() >= take) {
                continue;
            }
            JsonObject page = cms.getAsJsonObject(path);
            JsonObject fields = new JsonObject();
            fields.addProperty("title", Store.text(page.get("name")));
            fields.addProperty("mainImageUrl", page.has("image") ? Store.text(page.get("image")) : "");
            fields.addProperty("thumbnailImageUrl", "");
            if (page.has("video")) {
                fields.addProperty("mainVideo", Store.text(page.get("video")));
            }
            JsonObject template = new JsonObject();
            template.addProperty("TemplateName", "House Note Page");
            template.addProperty("id", path.substring("house-notes/".length()));
            template.add("fieldValue", fields);
            templates.add(template);
        }
        return Reply.json(200, templates);
    }

    /** GET video/{id}/config: the player configuration, one progressive file per seeded rendition. */
    Reply video(Call call) {
        String id = call.param("id");
        JsonObject video = videos.getAsJsonObject(id);
        if (video == null) {
            throw Reply.fail(404, "NOT_FOUND", "There is no video " + id + ".");
        }
        JsonArray progressive = new JsonArray();
        for (JsonElement quality : video.getAsJsonArray("qualities")) {
            JsonObject file = new JsonObject();
            file.addProperty("quality", quality.getAsString());
            file.addProperty("url", baseUrl + "video/" + id + "/" + quality.getAsString() + ".mp4");
            progressive.add(file);
        }
        JsonObject files = new JsonObject();
        files.add("progressive", progressive);
        JsonObject request = new JsonObject();
        request.add("files", files);
        JsonObject config = new JsonObject();
        config.add("request", request);
        JsonObject details = new JsonObject();
        details.addProperty("id", id);
        details.addProperty("title", Store.text(video.get("title")));
        config.add("video", details);
        return Reply.json(200, config);
    }

    /**
     * GET maps/api/place/autocomplete/json: the cities whose name starts with the input, in the
     * places server's form ({"predictions": [...], "status": "OK" | "ZERO_RESULTS"}).
     */
    Reply places(Call call) {
        JsonObject body = new JsonObject();
        String input = call.query("input");
        if (call.query("key") == null) {
            body.addProperty("status", "REQUEST_DENIED");
            body.addProperty("error_message", "The request is missing an API key.");
            return Reply.json(200, body);
        }
        if (input == null) {
            body.addProperty("status", "INVALID_REQUEST");
            body.addProperty("error_message", "The input parameter is missing.");
            return Reply.json(200, body);
        }
        JsonArray predictions = new JsonArray();
        for (JsonObject city : store.all("cities")) {
            String name = Store.string(city, "name");
            if (name != null && name.toLowerCase().startsWith(input.trim().toLowerCase())) {
                String region = Store.string(city, "region");
                JsonObject formatting = new JsonObject();
                formatting.addProperty("main_text", name);
                formatting.addProperty("secondary_text", region);
                JsonObject prediction = new JsonObject();
                prediction.addProperty("description", region == null ? name : name + ", " + region);
                prediction.addProperty("place_id", "city-" + Store.id(city));
                prediction.add("structured_formatting", formatting);
                predictions.add(prediction);
            }
        }
        body.add("predictions", predictions);
        body.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Reply.json(200, body);
    }

    /**
     * GET api/v1/app_versions/{platform}?version=x.y.z, open without signing in: the app version
     * record when the server still serves that version, else 426 FORCE_UPDATE (the lowest version
     * it serves is set with StubBackend.setMinimumAppVersion).
     */
    Reply appVersion(Call call) {
        JsonObject version = store.get("app_versions", call.param("platform"));
        if (version == null) {
            throw Reply.fail(404, "NOT_FOUND", "There is no app for " + call.param("platform") + ".");
        }
        String asked = call.query("version");
        if (asked == null || asked.isEmpty()) {
            throw Reply.fail(422, "VERSION_REQUIRED", "Send the app's version.");
        }
        String minimum = Store.string(version, "minimum_version");
        if (minimum != null && compareVersions(asked, minimum) < 0) {
            throw Reply.fail(426, "FORCE_UPDATE", "Please update the app to version " + minimum + " or later.");
        }
        JsonObject data = version.deepCopy();
        data.remove("owner");
        JsonObject document = new JsonObject();
        document.add("data", data);
        return Reply.jsonApi(200, document);
    }

    /** Compares dotted versions part by part as numbers ("1.10" is after "1.9"); a missing part is 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The leading digits of a version part ("3-beta" is 3), 0 when there are none. */
    private static int number(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }

    /** Sets the minimum version of every platform's app. */
    void setMinimumAppVersion(String version) {
        for (JsonObject app : store.all("app_versions")) {
            Store.attributes(app).addProperty("minimum_version", version);
        }
    }
}
