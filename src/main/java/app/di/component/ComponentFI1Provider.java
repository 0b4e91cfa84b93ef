/*
 * Builds a new instance of ComponentF's inner class i1, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentFI1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentF outer;

    public ComponentFI1Provider(BookingCallback.ComponentF outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new i1(null);
    }
}
