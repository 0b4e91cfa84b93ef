/*
 * Builds a new instance of ComponentF1's inner class w, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentF1WProvider implements javax.inject.Provider {

    public final BookingCallback.ComponentF1 outer;

    public ComponentF1WProvider(BookingCallback.ComponentF1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w(null);
    }
}
