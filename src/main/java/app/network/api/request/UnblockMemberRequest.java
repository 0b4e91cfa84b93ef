package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.api.CoreApi;
import com.weldalor.seven.network.core.models.BlockedMemberList;

import retrofit2.Call;

/**
 * Takes the member with this profile id off the signed-in member's block list; the reply is the
 * list as it is afterwards.
 */
public final class UnblockMemberRequest implements ApiRequest<BlockedMemberList> {
    public final String memberId;

    public UnblockMemberRequest(String memberId) {
        Intrinsics.checkNotNullParameter(memberId, "memberId");
        this.memberId = memberId;
    }

    @Override
    public Call<BlockedMemberList> buildCall(CoreApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return api.patchUnblockMember(new BlockedMemberList(null, "unblock", memberId, null));
    }
}
