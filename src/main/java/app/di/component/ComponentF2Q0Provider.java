/*
 * Builds a new instance of ComponentF2's inner class q0, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentF2Q0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentF2 outer;

    public ComponentF2Q0Provider(BookingCallback.ComponentF2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new q0(null);
    }
}
