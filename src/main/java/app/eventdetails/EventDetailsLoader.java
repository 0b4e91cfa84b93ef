/*
 * Returns the event categories as a Single of Result built by the gateway, leaving scheduling and
 * failure handling to whoever subscribes.
 */
package app.eventdetails;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.network.api.request.GetEventsCategories;
import app.network.error.State;

import com.weldalor.seven.network.core.models.EventCategory;

import io.reactivex.Single;

import java.util.List;

/** Loads the event categories the details screen names the event's category from. */
public final class EventDetailsLoader {
    public final CoreRequestGateway gateway;

    public EventDetailsLoader(CoreRequestGateway gateway) {
        this.gateway = gateway;
    }

    /**
     * The unchecked cast lets the gateway's answer be returned typed as a Result of State and a
     * category list.
     */
    @SuppressWarnings("unchecked")
    public Single<Result<State, List<EventCategory>>> load() {
        return gateway.fetch(new GetEventsCategories());
    }
}
