/*
 * Builds a new instance of ComponentB1's inner class q0, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentB1Q0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentB1 outer;

    public ComponentB1Q0Provider(BookingCallback.ComponentB1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new q0(null);
    }
}
