/*
 * Builds a new instance of ComponentHostJ2's inner class a1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostJ2A1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostJ2 outer;

    public ComponentHostJ2A1Provider(BookingCallback.ComponentHostJ2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a1(null);
    }
}
