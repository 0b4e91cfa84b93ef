package app.channel;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

/**
 * Stand-in for the unserved SendBird SDK: a file message (type "FILE"), the message kind the chat
 * cache stores as FILE.
 */
public final class PostActionEvent extends BaseMessage {

    public PostActionEvent(i element) {
        super(element);
    }

    @Override
    public i toJson() {
        k json = super.toJson().C();
        json.addProperty("type", "FILE");
        return json;
    }
}
