/*
 * Builds a typed call that unblocks one member. It sends a BlockedMemberList whose only filled
 * field is the member id, and equality and hash code depend on that id alone.
 */
package app.network.api.request;

import app.network.error.State;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.BlockedMemberList;

import java.util.Objects;

import retrofit2.Call;

public final class PatchUnblockMember implements ApiRequest<BlockedMemberList> {

    public final String id;

    public PatchUnblockMember(String id) {
        this.id = id;
    }

    @Override
    public Call<BlockedMemberList> buildCall(CoreApi o) {
        CoreApi api = (CoreApi) o;
        // The three other BlockedMemberList fields are null, so only the id, third in the
        // constructor, carries a value.
        return api.patchUnblockMember(new BlockedMemberList(null, null, id, null));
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
        if (!(o instanceof PatchUnblockMember)) {
            return false;
        }
        PatchUnblockMember other = (PatchUnblockMember) o;
        // Objects.equals makes two requests with equal ids, or with both ids null, compare equal.
        return Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "PatchBlockMember(id=" + id + ")";
    }
}
