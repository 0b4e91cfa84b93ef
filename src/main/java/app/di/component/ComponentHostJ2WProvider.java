/*
 * Builds a new instance of ComponentHostJ2's inner class w, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostJ2WProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostJ2 outer;

    public ComponentHostJ2WProvider(BookingCallback.ComponentHostJ2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w(null);
    }
}
