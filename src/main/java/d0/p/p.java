package d0.p;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

/**
 * androidx.lifecycle.FlowLiveDataConversions under its shrunk name.
 */
public final class p {

    private p() {
    }

    /**
     * Flow.asLiveData(context, timeoutInMs): bit 0 of the mask leaves the context at its default
     * (none), bit 1 the timeout (5 seconds), as Kotlin's $default form does.
     */
    public static <T> LiveData<T> a(Flow<? extends T> flow, CoroutineContext context, long timeoutInMs, int mask) {
        return FlowLiveDataConversions.asLiveData(flow,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? 5000L : timeoutInMs);
    }
}
