/*
 * Turns a push payload's map of string keys and values into a PushMessage. It picks a source and
 * URL, a sound type and name, reads the id, alert and other fields, and keeps both a full copy of
 * the payload and a subset of its entries. A payload with no id or no alert is rejected with an
 * exception.
 */
package app.task;

import app.push.notification.PushMessage;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import j.b0.h;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushMessageParser {

    public static final PushMessage parse(Map<String, String> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        Intrinsics.checkParameterIsNotNull(data, "data");
        Pair defaultPair;
        // "_x" is checked before "_od", so a payload with both becomes CLOUD_PAGE with the "_x"
        // value as its URL. With neither key, the source is OTHER and the URL is null.
        if (data.containsKey("_x")) {
            defaultPair = new Pair<>(PushMessage.Source.CLOUD_PAGE, data.get("_x"));
        } else if (data.containsKey("_od")) {
            defaultPair = new Pair<>(PushMessage.Source.OPEN_DIRECT, data.get("_od"));
        } else {
            defaultPair = new Pair<>(PushMessage.Source.OTHER, null);
        }
        PushMessage.Source source = (PushMessage.Source) defaultPair.getFirst();
        String url = (String) defaultPair.getSecond();
        String sound = data.get("sound");
        Pair soundPair;
        // A missing sound, or one that h.g matches against "none", gives NONE. One matched to
        // "default" gives DEFAULT with no name, and any other value, such as "chime", gives CUSTOM
        // and keeps that name.
        if (sound != null && !h.g(sound, "none", true)) {
            if (h.g(sound, "default", true)) {
                soundPair = new Pair<>(PushMessage.SoundType.DEFAULT, null);
            } else {
                soundPair = new Pair<>(PushMessage.SoundType.CUSTOM, sound);
            }
        } else {
            soundPair = new Pair<>(PushMessage.SoundType.NONE, null);
        }
        PushMessage.SoundType soundType = (PushMessage.SoundType) soundPair.getFirst();
        String soundName = (String) soundPair.getSecond();
        String id = data.get("_m");
        // The id check runs before the alert check, so a payload missing both fails with "message
        // id missing".
        if (id == null) {
            throw new IllegalStateException("message id missing".toString());
        }
        String requestId = data.get("_r");
        String title = data.get("title");
        String subtitle = data.get("subtitle");
        String alert = data.get("alert");
        if (alert == null) {
            throw new IllegalStateException("alert missing".toString());
        }
        String mediaUrl = data.get("_mediaUrl");
        String mediaAlt = data.get("_mediaAlt");
        HashMap fullData = new HashMap(data);
        // Keeps the entries that are not known keys, plus those starting with ".google".
        LinkedHashMap rawData = new LinkedHashMap();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String key = entry.getKey();
            if (!OnboardingHousePreferencesViewController.DefaultImpls.contains(PushMessage.KNOWN_KEYS, key) || h.M(key, ".google", false, 2)) {
                rawData.put(entry.getKey(), entry.getValue());
            }
        }
        return new PushMessage(id, requestId, null, alert, soundType, soundName, title, subtitle, source, PushMessage.Category.PUSH, url, mediaUrl, mediaAlt, rawData, null, fullData, 0, 81924);
    }
}
