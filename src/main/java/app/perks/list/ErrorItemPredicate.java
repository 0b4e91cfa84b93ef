/*
 * Kotlin one-argument function used as a list filter: given a non-null object, it answers true
 * only when that object is a SingletonAdapterItem.
 */
package app.perks.list;

import app.events.items.SingletonAdapterItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemPredicate extends Lambda implements Function1 {
    public static final ErrorItemPredicate INSTANCE = new ErrorItemPredicate();

    public ErrorItemPredicate() {
        super(1);
    }

    /**
     * Returns a boxed Boolean because Function1 works on Object; a null argument fails the
     * parameter check with an exception.
     */
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.valueOf(obj instanceof SingletonAdapterItem);
    }
}
