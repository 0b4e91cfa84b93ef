/*
 * A no-argument Kotlin function that does nothing and returns Unit; the single INSTANCE can be
 * reused wherever such a function is needed.
 */
package app.base2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    public EmptyLambda() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
