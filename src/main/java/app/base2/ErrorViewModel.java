package app.base2;

import androidx.lifecycle.LiveData;

/**
 * Read side and write side of a single error message stream.
 */
public interface ErrorViewModel {
    LiveData<String> getError();

    void postError(String message);

    /** An error with no message of its own; the screens show the general error text. */
    default void postGenericError() {
        postError("");
    }
}
