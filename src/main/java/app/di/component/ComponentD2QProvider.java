/*
 * Builds a new instance of ComponentD2's inner class q, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentD2QProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentD2 outer;

    public ComponentD2QProvider(BookingCallback.ComponentD2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new q(null);
    }
}
