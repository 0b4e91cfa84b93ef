/*
 * Keys a channel either by its id or by its URL. The two final classes are value objects whose
 * equality and hash come only from the wrapped string.
 */
package app.channel.storage;

import kotlin.jvm.internal.Intrinsics;

public interface Identifier {

    int NONE = 0;

    final class WithChannelId implements Identifier {
        public static final int KIND = 0;

        public final String channelId;

        public WithChannelId(String channelId) {
            this.channelId = channelId;
        }

        @Override
        public boolean equals(Object o) {
            String channelId = this.channelId;
            // equals also requires the same class, so WithChannelId("x") never equals
            // WithChannelUrl("x"). Intrinsics.areEqual lets two null ids compare equal.
            return o instanceof WithChannelId && Intrinsics.areEqual(channelId, ((WithChannelId) o).channelId);
        }

        @Override
        public int hashCode() {
            // Hashing dereferences channelId directly, so a key placed in a hash-based collection
            // needs a non-null id.
            return channelId.hashCode();
        }

        @Override
        public String toString() {
            return "WithChannelId(channelId=" + channelId + ")";
        }
    }

    final class WithChannelUrl implements Identifier {
        public static final int KIND = 0;

        public final String channelUrl;

        public WithChannelUrl(String channelUrl) {
            this.channelUrl = channelUrl;
        }

        @Override
        public boolean equals(Object o) {
            String channelUrl = this.channelUrl;
            return o instanceof WithChannelUrl && Intrinsics.areEqual(channelUrl, ((WithChannelUrl) o).channelUrl);
        }

        @Override
        public int hashCode() {
            return channelUrl.hashCode();
        }

        @Override
        public String toString() {
            return "WithChannelUrl(channelUrl=" + channelUrl + ")";
        }
    }
}
