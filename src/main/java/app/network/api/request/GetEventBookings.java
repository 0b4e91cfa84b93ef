package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.EventBooking;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import retrofit2.Call;

/**
 * The member's event bookings that start after (upcoming) or before (past) the given time, with
 * their events and venues; upcoming ones soonest first, past ones latest first.
 */
public final class GetEventBookings implements ApiRequest<List<EventBooking>> {
    public final Date time;
    public final boolean upcoming;

    public GetEventBookings(Date time, boolean upcoming) {
        this.time = time;
        this.upcoming = upcoming;
    }

    @Override
    public Call<List<EventBooking>> buildCall(CoreApi api) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put(upcoming ? "filter[starts_after]" : "filter[starts_before]", iso.format(time));
        parameters.put("include", "event,venue");
        parameters.put("sort", upcoming ? "starts_at" : "-starts_at");
        return api.getEventBookings(parameters);
    }
}
