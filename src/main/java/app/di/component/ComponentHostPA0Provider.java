/*
 * Builds a new instance of ComponentHostP's inner class a0, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostPA0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostP outer;

    public ComponentHostPA0Provider(BookingCallback.ComponentHostP outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a0(null);
    }
}
