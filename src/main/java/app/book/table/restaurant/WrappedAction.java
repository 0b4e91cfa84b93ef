package app.book.table.restaurant;

/**
 * Runs the wrapped action and always returns j.o.a.
 */
public final class WrappedAction extends j.w.c.l implements j.w.b.a {
    public final j.w.b.a<j.o> action;

    public WrappedAction(j.w.b.a<j.o> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Object invoke() {
        this.action.invoke();
        return j.o.a;
    }
}
