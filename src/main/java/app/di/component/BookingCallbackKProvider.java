/*
 * Builds a new instance of BookingCallback's inner class k, tied to the held BookingCallback, on
 * every get call.
 */
package app.di.component;

public class BookingCallbackKProvider implements javax.inject.Provider {

    public final BookingCallback outer;

    public BookingCallbackKProvider(BookingCallback outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        return outer.new k(null);
    }
}
