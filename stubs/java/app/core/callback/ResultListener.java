package app.core.callback;

/**
 * Stand-in for the unserved SendBird SDK: the marker type of its result callbacks.
 */
public interface ResultListener {
}
