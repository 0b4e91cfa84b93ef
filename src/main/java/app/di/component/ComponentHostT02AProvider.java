/*
 * Builds a new instance of ComponentHostT02's inner class a, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostT02AProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostT02 outer;

    public ComponentHostT02AProvider(BookingCallback.ComponentHostT02 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a(null);
    }
}
