package app.di.component;

import android.content.Context;

/**
 * The root component App builds (FragmentInjectionCallbacks reads the graph under this name):
 * AppComponentImpl with the per-screen subcomponents the {@code Component*Provider} factories of
 * this package build.
 */
public final class BookingCallback extends AppComponentImpl {

    public BookingCallback(Context context) {
        super(context);
    }
}
