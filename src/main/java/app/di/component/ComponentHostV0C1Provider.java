/*
 * Builds a new instance of ComponentHostV0's inner class c1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostV0C1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostV0 outer;

    public ComponentHostV0C1Provider(BookingCallback.ComponentHostV0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new c1(null);
    }
}
