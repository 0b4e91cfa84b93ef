/*
 * Carries no parameters: buildCall checks that the API is not null and returns the core API's
 * cities call, whose result is a list of City.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.City;

import java.util.List;

import retrofit2.Call;

/**
 * Reads every city the club lists.
 */
public final class CitiesRequest implements ApiRequest<List<City>> {
    @Override
    public Call<List<City>> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.getCities();
    }
}
