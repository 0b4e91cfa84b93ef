/*
 * Wraps a Kotlin no-argument callback so that invoking it runs the callback and then returns Unit.
 */
package app.book.table.restaurant;

public final class WrappedAction extends j.w.c.l implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;

    public WrappedAction(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
