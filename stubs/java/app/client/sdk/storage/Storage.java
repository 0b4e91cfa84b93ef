package app.client.sdk.storage;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its inbox message store, and what it
 * keeps of each message besides the message itself.
 */
public interface Storage {

    /** The local state of one stored inbox message. */
    final class StoredMessage {
        public final String id;
        /** The content version (hash) the flags belong to. */
        public final String version;
        public final boolean isDeleted;
        public final boolean isRead;
        public final boolean isDirty;
        /** When the message was first stored on this device, or null. */
        public final Long seenAt;

        public StoredMessage(String id, String version, boolean isDeleted, boolean isRead, boolean isDirty, Long seenAt) {
            this.id = id;
            this.version = version;
            this.isDeleted = isDeleted;
            this.isRead = isRead;
            this.isDirty = isDirty;
            this.seenAt = seenAt;
        }
    }
}
