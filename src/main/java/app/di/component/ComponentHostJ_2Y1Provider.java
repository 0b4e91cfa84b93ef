/*
 * Builds a new instance of ComponentHostJ_2's inner class y1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostJ_2Y1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostJ_2 outer;

    public ComponentHostJ_2Y1Provider(BookingCallback.ComponentHostJ_2 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new y1(null);
    }
}
