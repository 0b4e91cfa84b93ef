package app.di.component;

public class ComponentHostT02UProvider implements k0.a.a {

    public final BookingCallback.ComponentHostT02 outer;

    public ComponentHostT02UProvider(BookingCallback.ComponentHostT02 outer) {
        this.outer = outer;
    }

    /**
     * Each call builds a new u tied to outer, passing null.
     */
    @Override
    public Object get() {
        return outer.new u(null);
    }
}
