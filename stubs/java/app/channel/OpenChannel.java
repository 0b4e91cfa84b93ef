package app.channel;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

/**
 * Stand-in for the unserved SendBird SDK: an open (public) chat channel; it holds only what
 * BaseChannel reads from the channel JSON.
 */
public class OpenChannel extends BaseChannel {

    public OpenChannel(i json) {
        super(json);
    }

    @Override
    public i toJson() {
        k obj = super.toJson().C();
        obj.addProperty("channel_type", ChannelType.OPEN.getValue());
        return obj;
    }
}
