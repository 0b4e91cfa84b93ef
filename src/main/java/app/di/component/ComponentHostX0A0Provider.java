/*
 * Builds a new instance of ComponentHostX0's inner class a0, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostX0A0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostX0 outer;

    public ComponentHostX0A0Provider(BookingCallback.ComponentHostX0 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a0(null);
    }
}
