package app.channel;

import com.sendbird.android.BaseCollection;

/**
 * Stand-in for the unserved SendBird SDK: the minified message lifecycle handler a collection
 * registers under its lifecycle handler id.
 */
public final class t {
    public final BaseCollection collection;

    public t(BaseCollection collection) {
        this.collection = collection;
    }
}
