/*
 * Builds a new instance of ComponentHostX0's inner class u0, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostX0U0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostX0 outer;

    public ComponentHostX0U0Provider(BookingCallback.ComponentHostX0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new u0(null);
    }
}
