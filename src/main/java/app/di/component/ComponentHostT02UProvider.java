/*
 * Builds a new instance of ComponentHostT02's inner class u, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostT02UProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostT02 outer;

    public ComponentHostT02UProvider(BookingCallback.ComponentHostT02 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new u(null);
    }
}
