/*
 * Builds a new instance of ComponentHostJ_2's inner class m0_2, tied to the held outer component,
 * on every single get call.
 */
package app.di.component;

public class ComponentHostJ_2M02Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostJ_2 outer;

    public ComponentHostJ_2M02Provider(BookingCallback.ComponentHostJ_2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new m0_2(null);
    }
}
