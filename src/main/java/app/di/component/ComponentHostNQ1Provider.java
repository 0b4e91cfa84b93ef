/*
 * Builds a new instance of ComponentHostN's inner class q1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostNQ1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostN outer;

    public ComponentHostNQ1Provider(BookingCallback.ComponentHostN outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new q1(null);
    }
}
