/*
 * Builds a new instance of ComponentHostL's inner class u, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostLUProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostL outer;

    public ComponentHostLUProvider(BookingCallback.ComponentHostL outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new u(null);
    }
}
