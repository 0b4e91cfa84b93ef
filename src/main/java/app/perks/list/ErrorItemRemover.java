/*
 * Removes every SingletonAdapterItem from a list in place, using the shared ErrorItemPredicate
 * instance as the test, and returns Unit so it fits a Kotlin function slot.
 */
package app.perks.list;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ErrorItemRemover extends Lambda implements Function1 {
    public static final ErrorItemRemover INSTANCE = new ErrorItemRemover();

    public ErrorItemRemover() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The argument must be an ArrayList; any other list type fails this cast before the null
        // check runs.
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "items");
        CollectionsKt.removeAll(arrayList, ErrorItemPredicate.INSTANCE);
        return Unit.INSTANCE;
    }
}
