/*
 * Loads entries by string key through suspension, and removes them synchronously.
 */
package app.channel.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KeyValueStore {

    Object load(String key, Continuation<? super Unit> continuation);

    void remove(String key);
}
