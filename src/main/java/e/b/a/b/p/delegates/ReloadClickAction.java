/*
 * A Kotlin one-argument function that ignores its argument apart from a null check and runs the
 * owning ReloadableErrorDelegate's reload callback.
 */
package e.b.a.b.p.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReloadClickAction extends Lambda implements Function1 {
    public final ReloadableErrorDelegate this$0;

    public ReloadClickAction(ReloadableErrorDelegate reloadableErrorDelegate) {
        super(1);
        this.this$0 = reloadableErrorDelegate;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The callback is read from the delegate when the click happens, through the stored
        // delegate reference.
        this.this$0.onReloadButtonClicked.invoke();
        return Unit.INSTANCE;
    }
}
