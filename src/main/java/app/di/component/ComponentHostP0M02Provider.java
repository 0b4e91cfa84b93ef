/*
 * Builds a new instance of ComponentHostP0's inner class m0_2, tied to the held outer component,
 * on every single get call.
 */
package app.di.component;

public class ComponentHostP0M02Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostP0 outer;

    public ComponentHostP0M02Provider(BookingCallback.ComponentHostP0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new m0_2(null);
    }
}
