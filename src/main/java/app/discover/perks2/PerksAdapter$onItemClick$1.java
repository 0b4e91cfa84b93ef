/*
 * Supplies the default onItemClick for PerksAdapter: one shared three-argument function that
 * ignores every click.
 */
package app.discover.perks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PerksAdapter$onItemClick$1 extends Lambda implements Function3 {
    public static final PerksAdapter$onItemClick$1 INSTANCE = new PerksAdapter$onItemClick$1();

    public PerksAdapter$onItemClick$1() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // Only the first argument, the item id, is checked for null; the other two are cast but
        // never read.
        Intrinsics.checkParameterIsNotNull(str, "$noName_0");
        return Unit.INSTANCE;
    }
}
