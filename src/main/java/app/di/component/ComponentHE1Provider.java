/*
 * Builds a new instance of ComponentH's inner class e1, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentHE1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentH outer;

    public ComponentHE1Provider(BookingCallback.ComponentH outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new e1(null);
    }
}
