/*
 * Builds a new instance of ComponentHostN's inner class c1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostNC1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostN outer;

    public ComponentHostNC1Provider(BookingCallback.ComponentHostN outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new c1(null);
    }
}
