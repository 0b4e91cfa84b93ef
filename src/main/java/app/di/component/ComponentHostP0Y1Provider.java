/*
 * Builds a new instance of ComponentHostP0's inner class y1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostP0Y1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostP0 outer;

    public ComponentHostP0Y1Provider(BookingCallback.ComponentHostP0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new y1(null);
    }
}
