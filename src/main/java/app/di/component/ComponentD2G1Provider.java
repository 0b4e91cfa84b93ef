/*
 * Builds a new instance of ComponentD2's inner class g1, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentD2G1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentD2 outer;

    public ComponentD2G1Provider(BookingCallback.ComponentD2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new g1(null);
    }
}
