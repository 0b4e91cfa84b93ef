/*
 * Builds a new instance of ComponentHostL's inner class a, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostLAProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostL outer;

    public ComponentHostLAProvider(BookingCallback.ComponentHostL outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a(null);
    }
}
