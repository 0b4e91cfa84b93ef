package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: a query for the current user's group channels; the
 * vendored code only names it.
 */
public final class ChannelListQuery {
}
