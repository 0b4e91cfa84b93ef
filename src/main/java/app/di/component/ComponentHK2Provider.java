/*
 * Builds a new instance of ComponentH's inner class k2, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentHK2Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentH outer;

    public ComponentHK2Provider(BookingCallback.ComponentH outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new k2(null);
    }
}
