/*
 * Builds a new instance of ComponentF2's inner class w0, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentF2W0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentF2 outer;

    public ComponentF2W0Provider(BookingCallback.ComponentF2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w0(null);
    }
}
