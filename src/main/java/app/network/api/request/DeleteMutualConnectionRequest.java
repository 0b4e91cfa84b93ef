/*
 * Describes deleting one mutual connection, with a Void response type. equals, hashCode and
 * toString all derive from the single id, so two requests for the same id compare equal and hash
 * alike. The built call and the error mapping work the same way as in the other delete requests.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;

import retrofit2.Call;

import app.network.error.State;

public final class DeleteMutualConnectionRequest implements ApiRequest<Void> {
    public final String mutualConnectionId;

    public DeleteMutualConnectionRequest(final String mutualConnectionId) {
        Intrinsics.checkNotNullParameter(mutualConnectionId, "id");
        this.mutualConnectionId = mutualConnectionId;
    }

    @Override
    public Call<Void> buildCall(CoreApi source) {
        CoreApi coreApi = (CoreApi) source;
        Intrinsics.checkNotNullParameter(coreApi, "api");
        return coreApi.deleteMutualConnection(mutualConnectionId);
    }

    @Override
    public State mapError(int statusCode, final String str) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(this, statusCode, str);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteMutualConnectionRequest)) {
            return false;
        }
        final DeleteMutualConnectionRequest otherRequest = (DeleteMutualConnectionRequest) other;
        // areEqual compares the two ids by value; because the constructor rejects null, both sides
        // are always non-null strings here.
        return Intrinsics.areEqual(mutualConnectionId, otherRequest.mutualConnectionId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and no null guard is needed because the
        // constructor rejects a null id.
        return mutualConnectionId.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteMutualConnection(id=" + mutualConnectionId + ')';
    }
}
