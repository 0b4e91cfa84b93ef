/*
 * Builds a new instance of ComponentF's inner class g0_2, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentFG02Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentF outer;

    public ComponentFG02Provider(BookingCallback.ComponentF outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new g0_2(null);
    }
}
