/*
 * Adds translations, plugins and a poll to BaseMessage: the constructor reads each one from the
 * given element only when its key is present, and toJson writes them back on top of the base JSON.
 */
package app.channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMessage extends BaseMessage {

    /**
     * Starts empty and stays empty when there is no "translations" key, so toJson still writes an
     * empty translations entry.
     */
    public HashMap<String, String> translations = new HashMap<>();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Left null when the element has no "plugins" key; toJson skips both a null and an empty list.
     */
    public List<Plugin> plugins;
    public Poll poll;

    public UserMessage(e.i.a.e5.a.a.a.i jsonElement) {
        super(jsonElement);
        e.i.a.e5.a.a.a.k jsonObject = jsonElement.C();

        if (jsonObject.P("translations")) {
            for(Map.Entry<String, e.i.a.e5.a.a.a.i> entry : jsonObject.M("translations").C().L()) {
                translations.put(entry.getKey(), entry.getValue().G());
            }
        }

        if (jsonObject.P("plugins")) {
            plugins = new ArrayList<>();
            for (e.i.a.e5.a.a.a.i e : jsonObject.M("plugins").A()) {
                plugins.add(new Plugin(e));
            }
        }

        // A "poll" value that is not a k instance is ignored and poll stays null.
        if (jsonObject.P("poll") && jsonObject.M("poll") instanceof e.i.a.e5.a.a.a.k) {
            poll = Poll.PollParser.pollFrom(jsonObject.M("poll").C());
        }
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public e.i.a.e5.a.a.a.i toJson() {
        e.i.a.e5.a.a.a.k jsonObject = super.toJson().C();
        // The type is always written as "MESG", the same value MessageDaoImpl stores in
        // message_type for a UserMessage.
        e.i.a.e5.a.a.a.i typeElement = jsonObject.K("MESG");
        jsonObject.a.put("type", typeElement);

        e.i.a.e5.a.a.a.k translationsObj = new e.i.a.e5.a.a.a.k();
        for (Map.Entry<String, String> entry : translations.entrySet()) {
            translationsObj.J(entry.getKey(), entry.getValue());
        }
        jsonObject.a.put("translations", translationsObj);

        if (plugins != null && !plugins.isEmpty()) {
            // This local shadows the plugins field, which is why the loop below reads
            // this.plugins.
            e.i.a.e5.a.a.a.h plugins = new e.i.a.e5.a.a.a.h();
            for (Plugin plugin : this.plugins) {
                e.i.a.e5.a.a.a.k pluginObj = new e.i.a.e5.a.a.a.k();
                e.i.a.e5.a.a.a.i vendorElement = pluginObj.K(plugin.vendor);
                pluginObj.a.put("vendor", vendorElement);
                e.i.a.e5.a.a.a.i pluginTypeElement = pluginObj.K(plugin.type);
                pluginObj.a.put("type", pluginTypeElement);
                e.i.a.e5.a.a.a.k detailObj = new e.i.a.e5.a.a.a.k();
                // Only vendor, type and detail are written per plugin, each detail entry copied as
                // a string pair.
                for (Map.Entry<String, String> entry : plugin.detail.entrySet()) {
                    detailObj.J(entry.getKey(), entry.getValue());
                }
                pluginObj.a.put("detail", detailObj);
                plugins.e_5.add(pluginObj);
            }
            jsonObject.a.put("plugins", plugins);
        }

        // Without a parsed or assigned poll, no poll entry is added here.
        if (poll != null) {
            e.i.a.e5.a.a.a.i pollJsonElement = poll.toJson();
            jsonObject.a.put("poll", pollJsonElement);
        }


        return jsonObject;
    }

    @Override
    public String toString() {
        return  super.toString() +
                "\nUserMessage{" +
                ", mTranslations=" + translations +
                ", plugins=" + plugins +
                ", poll=" + poll +
                '}';
    }
}
