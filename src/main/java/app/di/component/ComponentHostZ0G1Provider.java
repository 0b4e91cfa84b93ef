/*
 * Builds a new instance of ComponentHostZ0's inner class g1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostZ0G1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostZ0 outer;

    public ComponentHostZ0G1Provider(BookingCallback.ComponentHostZ0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new g1(null);
    }
}
