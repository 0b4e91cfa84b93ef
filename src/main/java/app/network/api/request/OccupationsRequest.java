/*
 * Builds the occupation lookup call from the typed name given at construction. The name goes to
 * getOccupations exactly as given, with no null or blank check in this class.
 */
package app.network.api.request;

import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.Occupation;

import java.util.List;

import retrofit2.Call;

/** Occupations whose name matches what the member typed. */
public final class OccupationsRequest implements ApiRequest<List<Occupation>> {
    public final String name;

    public OccupationsRequest(String name) {
        this.name = name;
    }

    @Override
    public Call<List<Occupation>> buildCall(CoreApi api) {
        return api.getOccupations(name);
    }
}
