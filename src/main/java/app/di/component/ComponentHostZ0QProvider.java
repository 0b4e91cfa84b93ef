/*
 * Builds a new instance of ComponentHostZ0's inner class q, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostZ0QProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostZ0 outer;

    public ComponentHostZ0QProvider(BookingCallback.ComponentHostZ0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new q(null);
    }
}
