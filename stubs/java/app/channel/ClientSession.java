package app.channel;

/**
 * Stand-in for the unserved SendBird SDK: the chat session a task executor belongs to; the vendored
 * code only names it.
 */
public final class ClientSession {
}
