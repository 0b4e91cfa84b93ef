/*
 * Builds a new instance of ComponentH's inner class w1, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentHW1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentH outer;

    public ComponentHW1Provider(BookingCallback.ComponentH outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w1(null);
    }
}
