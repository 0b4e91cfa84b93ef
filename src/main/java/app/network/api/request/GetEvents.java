/*
 * Filters the core API's event list by type: the types array is joined with commas into one
 * filter[event_type] query parameter.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Event;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * The events of the given server event types (event_type values such as "MEMBER_EVENT").
 */
public final class GetEvents implements ApiRequest<List<Event>> {
    public final String[] types;

    public GetEvents(String[] types) {
        Intrinsics.checkNotNullParameter(types, "types");
        this.types = types;
    }

    @Override
    public Call<List<Event>> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        // For example {"MEMBER_EVENT", "CINEMA_EVENT"} becomes "MEMBER_EVENT,CINEMA_EVENT"; an
        // empty array sends an empty filter value.
        return api.getEvents(Collections.singletonMap("filter[event_type]", String.join(",", types)));
    }
}
