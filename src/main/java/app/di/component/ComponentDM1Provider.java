/*
 * Builds a new instance of ComponentD's inner class m1, tied to the held outer component, on every
 * get call.
 */
package app.di.component;

public class ComponentDM1Provider implements javax.inject.Provider {

    public final BookingCallback.ComponentD outer;

    public ComponentDM1Provider(BookingCallback.ComponentD outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new m1(null);
    }
}
