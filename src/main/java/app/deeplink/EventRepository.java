/*
 * Contract for a view model that opens events by id or by URI, fetches an event as an RxJava
 * Completable and exposes its results as untyped objects.
 */
package app.deeplink;

import android.net.Uri;

import app.base2.SingleLiveEvent;
import app.base2.ViewModelMarker;
import com.example.app.feature.navigation.EventAccessState;
import com.example.app.feature.navigation.EventsSection;

import io.reactivex.Completable;

public interface EventRepository extends ViewModelMarker {
    void flush();

    SingleLiveEvent<Object> observeResults();

    void openEvent(String eventId, EventsSection section, EventAccessState state);

    void openUri(Uri uri);

    Completable fetchEvent(String eventId);
}
