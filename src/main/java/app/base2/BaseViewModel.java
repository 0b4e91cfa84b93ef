/*
 * Base view model that bundles analytics, a one-shot string event stream, an Rx disposable bag and
 * a coroutine context. Coroutine errors in that context are routed through CoroutineErrorHandler
 * back to handleError, so subclasses override one method to see both coroutine failures and any
 * errors they report themselves. Rx subscriptions added to disposables are cleared in onCleared.
 */
package app.base2;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;

import app.analytics.AnalyticsManager;

@SuppressWarnings({"unused"})
public abstract class BaseViewModel extends ViewModel implements ViewModelMarker {

    public final AnalyticsManager analytics;
    /** analytics, under the other name its callers use. */
    public final AnalyticsManager analyticsManager;
    public final SingleLiveEvent<String> events;
    public final CompositeDisposable disposables;
    public final CoroutineExceptionHandler exceptionHandler;
    public final CoroutineContext coroutineContext;

    public BaseViewModel(AnalyticsManager analyticsManager, CoroutineDispatcher dispatcher) {
        this.analytics = analyticsManager;
        this.analyticsManager = analyticsManager;
        this.disposables = new CompositeDisposable();
        this.events = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        // Built with this view model, so any exception a coroutine in coroutineContext does not
        // handle ends up in handleError.
        this.exceptionHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, this);
        // The dispatcher must be non-null here, since plus is called on it.
        this.coroutineContext = dispatcher.plus(exceptionHandler);
    }

    /** Works on the IO dispatcher. */
    public BaseViewModel(AnalyticsManager analyticsManager) {
        this(analyticsManager, Dispatchers.getIO());
    }

    /**
     * Uses the IO dispatcher when bit 2 of the mask is set.
     */
    public BaseViewModel(AnalyticsManager analyticsManager, CoroutineDispatcher dispatcher, int mask) {
        // Bit 2 overrides the given dispatcher: a mask of 2 gives 2 & 2 = 2, so IO is used and a
        // null dispatcher is never touched; a mask of 0 keeps the given one.
        this(analyticsManager, (mask & 2) != 0 ? Dispatchers.getIO() : dispatcher);
    }

    public void onSetup() {
    }

    /**
     * Simple name of this view model's class.
     */
    public final String getTag() {
        return getClass().getSimpleName();
    }

    /**
     * Reports the throwable.
     */
    public void handleError(Throwable throwable) {
        e.f.c.l.e_2.a().c(throwable);
    }

    public final void trackScreenView(Activity activity, String name) {
        analytics.trackScreen(activity, name);
    }

    /** trackScreenView under the other name its callers use. */
    public final void trackScreen(Activity activity, String name) {
        trackScreenView(activity, name);
    }

    public final void sendEvent(String name) {
        // Observers registered on events through SingleLiveEvent's overrides each receive this
        // name at most once.
        events.j(name);
    }

    @Override
    public void onCleared() {
        // Clears rather than disposes the bag, so subscriptions added after clearing are still
        // accepted.
        disposables.clear();
    }
}
