/*
 * Kotlin Function0 whose invoke only returns Unit; the shared INSTANCE saves callers from
 * allocating a new no-op each time.
 */
package app.extensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// A no-argument callback that does nothing.
public final class UnitCallback extends Lambda implements Function0 {
    public static final UnitCallback INSTANCE = new UnitCallback();

    public UnitCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
