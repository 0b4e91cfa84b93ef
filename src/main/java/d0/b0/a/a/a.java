package d0.b0.a.a;

import androidx.test.espresso.idling.CountingIdlingResource;

/**
 * androidx.test.espresso.idling.CountingIdlingResource (final in the library, so held rather than
 * extended): counts the network calls in flight.
 */
public final class a {
    private final CountingIdlingResource resource;

    public a(CountingIdlingResource resource) {
        this.resource = resource;
    }

    /** decrement */
    public void a() {
        resource.decrement();
    }

    /** increment */
    public void b() {
        resource.increment();
    }
}
