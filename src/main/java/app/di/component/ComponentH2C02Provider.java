/*
 * Builds a new instance of ComponentH2's inner class c0_2, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentH2C02Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentH2 outer;

    public ComponentH2C02Provider(BookingCallback.ComponentH2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new c0_2(null);
    }
}
