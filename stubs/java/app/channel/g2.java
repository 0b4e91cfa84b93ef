package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: the minified group channel list query, of which the
 * tree uses only its sort order (f).
 */
public final class g2 {
    private g2() {
    }

    public enum f {
        CHRONOLOGICAL,
        LATEST_LAST_MESSAGE,
        CHANNEL_NAME_ALPHABETICAL
    }
}
