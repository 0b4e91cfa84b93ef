/*
 * Wraps a MutualConnectionRequests body into the core API call that posts a connection request;
 * the object is sent as given.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;

import retrofit2.Call;

/**
 * Sends a new connection request: its message and receiver come from the given request.
 */
public final class AcceptConnectionRequest implements ApiRequest<MutualConnectionRequests> {
    public final MutualConnectionRequests request;

    public AcceptConnectionRequest(MutualConnectionRequests request) {
        // Rejects a null request at construction, so buildCall never posts null.
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
    }

    @Override
    public Call<MutualConnectionRequests> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.postConnectionRequest(request);
    }
}
