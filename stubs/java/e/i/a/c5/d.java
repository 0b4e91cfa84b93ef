package e.i.a.c5;

/**
 * Stand-in for the unserved SendBird SDK: the minified source of a collection event, passed to a
 * collection's hooks.
 */
public enum d {
    EVENT_MESSAGE_RECEIVED
}
