/*
 * Builds a new instance of ComponentD1's inner class c0_2, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentD1C02Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentD1 outer;

    public ComponentD1C02Provider(BookingCallback.ComponentD1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new c0_2(null);
    }
}
