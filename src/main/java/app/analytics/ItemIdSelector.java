/*
 * A Kotlin one-argument function object that maps a Filter to its id; the shared instance can be
 * reused, and a null Filter fails the parameter check with an exception.
 */
package app.analytics;

import app.filter.model.Filter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemIdSelector extends Lambda<String> implements Function1<Filter, String> {
    public static final ItemIdSelector instance = new ItemIdSelector();

    public ItemIdSelector() {
        super(1);
    }

    public final String invoke(Filter it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
