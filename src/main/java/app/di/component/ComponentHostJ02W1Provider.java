/*
 * Builds a new instance of ComponentHostJ02's inner class w1, tied to the held outer component, on
 * every single get call.
 */
package app.di.component;

public class ComponentHostJ02W1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentHostJ02 outer;

    public ComponentHostJ02W1Provider(BookingCallback.ComponentHostJ02 outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new w1(null);
    }
}
