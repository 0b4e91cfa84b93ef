/*
 * Builds a typed call that patches a mutual connection request to accept it, sending the whole
 * connection object to the path keyed by its own id. Equality, hash code and string form all come
 * from the single connection field, so two requests for equal connections compare equal.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;

import java.util.Objects;

import retrofit2.Call;

public final class PatchAcceptConnectionRequest implements ApiRequest<MutualConnectionRequests> {
    public final MutualConnectionRequests connection;

    public PatchAcceptConnectionRequest(MutualConnectionRequests connection) {
        this.connection = connection;
    }

    @Override
    public Call<MutualConnectionRequests> buildCall(CoreApi o) {
        CoreApi api = (CoreApi) o;
        // The connection must be non-null, because its id is read when the call is built, not when
        // the request is created.
        return api.patchAcceptConnectionRequest(connection.getId(), connection);
    }

    @Override
    public State mapError(int code, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapError(this, code, rawBody);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatchAcceptConnectionRequest)) {
            return false;
        }
        PatchAcceptConnectionRequest other = (PatchAcceptConnectionRequest) o;
        // Objects.equals lets two requests match when both hold equal connections, without calling
        // equals on a null field.
        return Objects.equals(connection, other.connection);
    }

    @Override
    public int hashCode() {
        return connection.hashCode();
    }

    @Override
    public String toString() {
        return "PatchAcceptConnectionRequest(connection=" + connection + ")";
    }
}
