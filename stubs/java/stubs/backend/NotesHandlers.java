// Stand-in for the app's backend (see StubBackend): the noticeboard feed.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * GET api/v1/checkins as the noticeboard asks for it (filter[subscription_profile] sent): posts
 * without replies, newest first, searched in their text (filter[search]) or filtered by venues,
 * cities and themes (comma-separated, any of them), a page[size] page from page[cursor]; the meta
 * gives the next page's cursor (page.cursor.next, none on the last page). Other lists: the posts
 * without replies, of the member whose profile filter[membership_number] names if given.
 */
final class NotesHandlers {
    private final CoreHandlers core;

    NotesHandlers(CoreHandlers core) {
        this.core = core;
    }

    Reply feed(Call call) {
        if (call.query.remove("filter[subscription_profile]") == null) {
            // the posts of one member (the board post screen's own)
            String member = call.query.remove("filter[membership_number]");
            return core.views.list("checkins", call, post -> Store.oneId(post, "reply_to") == null
                    && (member == null || member.equals(Store.oneId(post, "profile"))));
        }
        String search = call.query.remove("filter[search]");
        List<String> cities = values(call.query.remove("filter[city]"));
        List<String> themes = values(call.query.remove("filter[theme]"));
        String cursor = call.query.remove("page[cursor]");
        int size = call.intQuery("page[size]") == null ? 10 : call.intQuery("page[size]");
        int page = cursor == null ? 1 : Integer.parseInt(cursor);
        call.query.put("page[number]", String.valueOf(page));
        Reply list = core.views.list("checkins", call, post -> Store.oneId(post, "reply_to") == null
                && (search == null || Store.string(post, "status") != null
                        && Store.string(post, "status").toLowerCase().contains(search.toLowerCase()))
                && tagged(post, "city", cities) && tagged(post, "theme", themes));
        JsonObject document = new JsonParser().parse(new String(list.body, StandardCharsets.UTF_8)).getAsJsonObject();
        int pages = document.getAsJsonObject("meta").get("total_pages").getAsInt();
        JsonObject next = new JsonObject();
        next.addProperty("next", page < pages ? String.valueOf(page + 1) : null);
        JsonObject pageMeta = new JsonObject();
        pageMeta.addProperty("size", size);
        pageMeta.add("cursor", next);
        JsonObject meta = new JsonObject();
        meta.add("page", pageMeta);
        document.add("meta", meta);
        return Reply.jsonApi(200, document);
    }

    private static List<String> values(String csv) {
        return csv == null || csv.isEmpty() ? null : Arrays.asList(csv.split(","));
    }

    /** Whether the post's tag of this name holds one of the wanted values (or none are wanted). */
    private static boolean tagged(JsonObject post, String tag, List<String> wanted) {
        if (wanted == null) {
            return true;
        }
        JsonElement tags = Store.attributes(post).get("tags");
        if (tags == null || !tags.isJsonObject() || !tags.getAsJsonObject().has(tag)) {
            return false;
        }
        JsonElement values = tags.getAsJsonObject().get(tag);
        JsonArray array = values.isJsonArray() ? values.getAsJsonArray() : new JsonArray();
        for (JsonElement value : array) {
            if (wanted.contains(value.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
