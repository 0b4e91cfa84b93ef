/*
 * Builds a new instance of ComponentB's inner class i2, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentBI2Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentB outer;

    public ComponentBI2Provider(BookingCallback.ComponentB outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new i2(null);
    }
}
