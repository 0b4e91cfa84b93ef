package app.stats.device;

import org.json.JSONObject;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the event data of a device stat (named
 * DeleteConversationListener in the recovered tasks), a JSON object the stat tasks add to.
 */
public final class DeleteConversationListener {
    public final JSONObject json;

    public DeleteConversationListener(JSONObject json) {
        this.json = json;
    }
}
