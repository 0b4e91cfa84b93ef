/*
 * Pairs suspending store and fetch calls; each takes a string and completes with Unit.
 */
package app.channel.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface StringSource {

    Object store(String value, Continuation<? super Unit> continuation);

    Object fetch(String value, Continuation<? super Unit> continuation);
}
