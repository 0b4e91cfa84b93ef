// Stand-in for the app's backend: the profile area's endpoints (see StubBackend).
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Profile and account changes (checked), profile photos (uploaded as a data URL, then served from media/profile_images/...) and the
 * notifications feed, which leaves out what the member cleared (a dismissed notification or group).
 */
final class ProfileHandlers {
    private static final Pattern DATA_URL = Pattern.compile("data:(image/[a-z]+);base64,(.+)", Pattern.DOTALL);

    private static final Pattern PHONE = Pattern.compile("\\+?[0-9][0-9 ()-]{5,19}");

    private final Store store;
    private final Views views;
    private final CoreHandlers core;
    private final String baseUrl;
    /** The uploaded photos by file name: content type and bytes. */
    private final Map<String, Object[]> images = new HashMap<>();

    ProfileHandlers(Store store, Views views, CoreHandlers core, String baseUrl) {
        this.store = store;
        this.views = views;
        this.core = core;
        this.baseUrl = baseUrl;
    }

    /** PATCH api/v1/accounts/{id}/profile_image: the member's new photo becomes the profile's image. */
    Reply profileImage(Call call) {
        if (!call.member.accountId.equals(call.param("id"))) {
            throw Reply.fail(403, "FORBIDDEN", "You cannot change account " + call.param("id") + ".");
        }
        String image = Store.string(call.data(), "image");
        Matcher dataUrl = DATA_URL.matcher(image == null ? "" : image);
        byte[] bytes;
        try {
            bytes = dataUrl.matches() ? Base64.getMimeDecoder().decode(dataUrl.group(2)) : new byte[0];
        } catch (IllegalArgumentException notBase64) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            throw Reply.fail(422, "INVALID_IMAGE", "The photo could not be read.");
        }
        String profileId = views.profileId(call.member);
        String name = profileId + "-" + (images.size() + 1);
        images.put(name, new Object[] {dataUrl.group(1), bytes});
        JsonObject profile = store.get("profiles", profileId);
        Store.attributes(profile).addProperty("image_url", baseUrl + "media/profile_images/" + name);
        return views.single(200, profile, call);
    }

    /**
     * PATCH api/v1/profiles/me: the member's profile; an occupation, once sent, cannot be blank; a
     * photo of this server's, sent as https, keeps its http address.
     */
    Reply updateProfile(Call call) {
        JsonObject attributes = call.data().getAsJsonObject("attributes");
        String occupation = attributes == null || !attributes.has("occupation") ? "-" : Store.text(attributes.get("occupation"));
        if (occupation == null || occupation.trim().isEmpty()) {
            throw Reply.fail(422, "OCCUPATION_REQUIRED", "Please tell us your occupation.");
        }
        // The app sends photo links as https (ProfileMapper); this server's own photos are served over http.
        String image = attributes == null ? null : Store.text(attributes.get("image_url"));
        if (image != null) {
            attributes.addProperty("image_url", image.replace("https" + baseUrl.substring(4), baseUrl));
        }
        call.params.put("type", "profiles");
        return core.update(call);
    }

    /** PATCH api/v1/accounts/me: the member's account; a phone number must look like one. */
    Reply updateAccount(Call call) {
        JsonObject attributes = call.data().getAsJsonObject("attributes");
        String phone = attributes == null || !attributes.has("phone_number") ? null : Store.text(attributes.get("phone_number"));
        if (phone != null && !phone.isEmpty() && !PHONE.matcher(phone).matches()) {
            throw Reply.fail(422, "INVALID_PHONE_NUMBER", "Please enter a valid phone number.");
        }
        call.params.put("type", "accounts");
        return core.update(call);
    }

    /** GET media/profile_images/{name}: an uploaded photo. */
    Reply image(Call call) {
        Object[] image = images.get(call.param("name"));
        if (image == null) {
            throw Reply.fail(404, "NOT_FOUND", "There is no image " + call.param("name") + ".");
        }
        return Reply.bytes(200, (String) image[0], (byte[]) image[1]);
    }

    /** GET api/v1/notifications: the member's notifications that are not cleared. */
    Reply notifications(Call call) {
        return views.list("notifications", call, notification -> {
            String group = Store.oneId(notification, "notification_group");
            JsonObject groupRecord = group == null ? null : store.get("notification_groups", group);
            return !Store.bool(notification, "dismissed") && (groupRecord == null || !Store.bool(groupRecord, "dismissed"));
        });
    }
}
