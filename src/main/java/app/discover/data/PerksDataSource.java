/*
 * Declares perk event loading as Kotlin suspend functions seen from Java: each call takes a
 * Continuation and resolves to a Result holding either a State error or a list of Event.
 */
package app.discover.data;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import app.core.result.Result;
import app.network.error.State;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PerksDataSource {

    Object loadAllEvents(Continuation<? super Result<? extends State, ? extends List<Event>>> continuation);

    Object loadFilteredEvents(Venue venue, List<String> list, Continuation<? super Result<? extends State, ? extends List<Event>>> continuation);

    Object loadVenueEvents(Venue venue, Continuation<? super Result<? extends State, ? extends List<Event>>> continuation);
}
