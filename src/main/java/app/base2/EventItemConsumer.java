/*
 * Publishes each received Event to the zipper's events LiveData with postValue, so it can be
 * called off the main thread.
 */
package app.base2;

import com.weldalor.seven.network.core.models.Event;

import io.reactivex.functions.Consumer;

public final class EventItemConsumer implements Consumer {
    public final EventZipper zipper;

    @Override
    public final void accept(Object obj) {
        zipper.events.postValue((Event) obj);
    }

    public EventItemConsumer(EventZipper eventZipper) {
        zipper = eventZipper;
    }
}
