/*
 * Builds a new instance of ComponentD's inner class a3, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentDA3Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentD outer;

    public ComponentDA3Provider(BookingCallback.ComponentD outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new a3(null);
    }
}
