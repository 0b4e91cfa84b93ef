package app.channel;

import com.sendbird.android.BaseCollection;

/**
 * Stand-in for the unserved SendBird SDK: the minified connection handler a collection registers
 * under its connection handler id.
 */
public final class s {
    public final BaseCollection collection;

    public s(BaseCollection collection) {
        this.collection = collection;
    }
}
