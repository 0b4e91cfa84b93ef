/*
 * Builds a new instance of ComponentF1's inner class a1, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentF1A1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentF1 outer;

    public ComponentF1A1Provider(BookingCallback.ComponentF1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a1(null);
    }
}
