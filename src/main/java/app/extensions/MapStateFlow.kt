/*
 * Wraps an upstream Flow so that each value it emits reaches the downstream collector after
 * passing through mapper. Nothing is buffered: values are mapped and forwarded one at a time,
 * inside upstream's collect.
 */
package app.extensions

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapStateFlow<T, R>(
    private val upstream: Flow<T>,
    private val mapper: (T) -> R
) : Flow<R> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<R>) {
        // Collection is cold: upstream starts only when this flow is collected, and it restarts on
        // each collect.
        upstream.collect(MapStateFlow.MapStateCollector<T, R>(collector, mapper))
    }

    private class MapStateCollector<T, R>(
        private val collector: FlowCollector<R>,
        private val mapper: (T) -> R
    ) : FlowCollector<T> {

        /**
         * Suspends until the downstream collector has handled the mapped value, so upstream cannot
         * get ahead of it.
         */
        override suspend fun emit(value: T) {
            collector.emit(mapper(value))
        }
    }
}
