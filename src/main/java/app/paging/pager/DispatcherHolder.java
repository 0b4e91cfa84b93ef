package app.paging.pager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the IO coroutine dispatcher.
 */
public class DispatcherHolder {

    /**
     * Read once per holder; DispatcherHolderProvider builds a new holder on every get.
     */
    public final CoroutineDispatcher ioDispatcher;

    public DispatcherHolder() {
        ioDispatcher = Dispatchers.getIO();
        // The main dispatcher is only touched here; its value is not kept
        Dispatchers.getMain();
    }
}
