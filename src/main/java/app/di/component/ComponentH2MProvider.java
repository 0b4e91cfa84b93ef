/*
 * Builds a new instance of ComponentH2's inner class m, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentH2MProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentH2 outer;

    public ComponentH2MProvider(BookingCallback.ComponentH2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new m(null);
    }
}
