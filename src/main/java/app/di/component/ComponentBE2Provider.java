/*
 * Builds a new instance of ComponentB's inner class e2, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentBE2Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentB outer;

    public ComponentBE2Provider(BookingCallback.ComponentB outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new e2(null);
    }
}
