/*
 * Single-method callback reporting whether an operation finished, as one boolean.
 */
package app.settings.notifications;

public interface CompletionCallback {
    void onCompleted(boolean completed);
}
