/*
 * Builds an in-app message from its JSON in the constructor. Each enum is read with valueOf on the
 * JSON string, so an absent key gives null but an unknown name throws IllegalArgumentException.
 * color() turns a missing or empty string into null. The close button's alignment falls back to
 * "end" when it has none. Buttons keep the JSON array's order, with their "index" stored in order
 * but not used to sort them. The button list is unmodifiable and is empty when "buttons" is
 * absent.
 */
package app.geofence.banner;

import app.util.ParserUtilsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: an in-app message (banner, modal or
 * full screen), read from its JSON. Sizes (border, corner, fonts) are s, medium or large; a missing
 * colour or size is null and the layout falls back to its default.
 */
public final class BannerModel {
    public final Type type;
    public final String windowBackgroundColor;
    public final String messageBackgroundColor;
    public final String messageBorderColor;
    public final FontSize messageBorderWidth;
    public final FontSize messageCornerRadius;
    public final TextField title;
    public final TextField body;
    public final CloseButton closeButton;
    public final List<Button> buttons;
    public final Layout buttonLayout;
    public final Image image;

    public enum Type { bannerTop, bannerBottom, modal, full, fullImageFill }

    public enum FontSize { s, medium, large }

    public enum TextAlignment { start, center, end }

    public enum Layout { stacked, twoUp }

    public static final class TextField {
        public final String text;
        public final FontSize textSize;
        public final String textColor;
        public final TextAlignment gravity;

        public TextField(String text, FontSize textSize, String textColor, TextAlignment gravity) {
            this.text = text;
            this.textSize = textSize;
            this.textColor = textColor;
            this.gravity = gravity;
        }
    }

    public static final class CloseButton {
        public final TextAlignment alignment;

        public CloseButton(TextAlignment alignment) {
            this.alignment = alignment;
        }
    }

    public static final class Button {
        public final int order;
        public final String text;
        public final FontSize textSize;
        public final String textColor;
        public final String backgroundColor;
        public final FontSize cornerRadius;
        public final String borderColor;
        public final FontSize borderWidth;
        public final String action;

        Button(JSONObject json) throws JSONException {
            order = json.getInt("index");
            text = json.getString("text");
            textSize = size(json, "fontSize");
            textColor = color(json, "fontColor");
            backgroundColor = color(json, "backgroundColor");
            cornerRadius = size(json, "cornerRadius");
            borderColor = color(json, "borderColor");
            borderWidth = size(json, "borderWidth");
            action = color(json, "action");
        }
    }

    public static final class Image {
        public final String url;
        public final FontSize cornerRadius;
        public final FontSize borderWidth;
        public final String borderColor;

        Image(JSONObject json) throws JSONException {
            url = json.getString("url");
            cornerRadius = size(json, "cornerRadius");
            borderWidth = size(json, "borderWidth");
            borderColor = color(json, "borderColor");
        }
    }

    public BannerModel(JSONObject json) throws JSONException {
        type = Type.valueOf(json.getString("type"));
        windowBackgroundColor = color(json, "windowColor");
        messageBackgroundColor = color(json, "backgroundColor");
        messageBorderColor = color(json, "borderColor");
        messageBorderWidth = size(json, "borderWidth");
        messageCornerRadius = size(json, "cornerRadius");
        title = json.has("title") ? ParserUtilsKt.parseTextField(json.getJSONObject("title")) : null;
        body = json.has("body") ? ParserUtilsKt.parseTextField(json.getJSONObject("body")) : null;
        closeButton = json.has("closeButton")
                ? new CloseButton(TextAlignment.valueOf(json.getJSONObject("closeButton").optString("alignment", "end")))
                : null;
        List<Button> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("buttons");
        for (int index = 0; array != null && index < array.length(); index++) {
            list.add(new Button(array.getJSONObject(index)));
        }
        buttons = Collections.unmodifiableList(list);
        buttonLayout = json.has("buttonConfiguration") ? Layout.valueOf(json.getString("buttonConfiguration")) : null;
        image = json.has("media") ? new Image(json.getJSONObject("media")) : null;
    }

    private static String color(JSONObject json, String key) {
        String value = json.optString(key, null);
        return value == null || value.length() == 0 ? null : value;
    }

    private static FontSize size(JSONObject json, String key) throws JSONException {
        return json.has(key) ? FontSize.valueOf(json.getString(key)) : null;
    }
}
