/*
 * Builds a new instance of ComponentB1's inner class w0, tied to the held outer component, on
 * every get call.
 */
package app.di.component;

public class ComponentB1W0Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentB1 outer;

    public ComponentB1W0Provider(BookingCallback.ComponentB1 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w0(null);
    }
}
