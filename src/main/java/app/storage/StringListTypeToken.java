/*
 * Subclassing captures List<? extends String> at runtime so Gson can rebuild string lists.
 */
package app.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
