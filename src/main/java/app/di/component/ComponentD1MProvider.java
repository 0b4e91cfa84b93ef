/*
 * Builds a new instance of ComponentD1's inner class m, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentD1MProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentD1 outer;

    public ComponentD1MProvider(BookingCallback.ComponentD1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new m(null);
    }
}
