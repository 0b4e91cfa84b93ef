/*
 * Builds a new instance of ComponentHostP's inner class u0, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostPU0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostP outer;

    public ComponentHostPU0Provider(BookingCallback.ComponentHostP outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new u0(null);
    }
}
