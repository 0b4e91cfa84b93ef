package app.guests;

import com.weldalor.seven.network.core.models.GuestList;
import com.weldalor.seven.network.core.models.Invite;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Date;
import java.util.List;

import app.core.request.CoreRequestGateway;
import app.core.result.Result;
import app.network.api.request.ApiRequest;
import app.network.api.request.DeleteGuestListRequest;
import app.network.api.request.GetGuestList;
import app.network.api.request.GetGuestLists;
import app.network.error.State;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ObjectDocument;

/**
 * The member's guest lists on the core server. The calls block: run them off the main thread.
 */
public final class GuestListRepositoryImpl implements GuestListRepository {
    public final CoreRequestGateway gateway;

    public GuestListRepositoryImpl(CoreRequestGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public Result<State, GuestList> createGuestList(String name, String venueId, Date date, String description) {
        Venue venue = new Venue();
        venue.setId(venueId);
        GuestList guestList = new GuestList();
        guestList.setName(name);
        guestList.setDate(date);
        guestList.setDescription(description);
        guestList.setVenueResource(new HasOne<>(venue));
        ObjectDocument<GuestList> document = new ObjectDocument<>();
        document.set(guestList);
        return gateway.fetchNow((ApiRequest<GuestList>) api -> api.postGuestList(document));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Result<State, Void> deleteGuestList(String guestListId) {
        return gateway.fetchNow(new DeleteGuestListRequest(guestListId));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Result<State, GuestList> getGuestList(String guestListId) {
        return gateway.fetchNow(new GetGuestList(guestListId));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Result<State, List<GuestList>> getGuestLists() {
        return gateway.fetchNow(new GetGuestLists(null, null, null, 5));
    }

    /** The invite as it stands on its guest list. */
    @Override
    public Result<State, Invite> getInvite(String guestListId, String inviteId) {
        Result<State, GuestList> guestList = getGuestList(guestListId);
        if (!(guestList instanceof Result.Value)) {
            return (Result) guestList;
        }
        for (Invite invite : ((Result.Value<GuestList>) guestList).value.getInvites()) {
            if (inviteId.equals(invite.getId())) {
                return new Result.Value<>(invite);
            }
        }
        return new Result.Error<>(State.Empty.INSTANCE);
    }

    /** Takes the guest off the list: the invite stays, REMOVED. */
    @Override
    public Result<State, Invite> updateInvite(String guestListId, String inviteId) {
        Result<State, Invite> found = getInvite(guestListId, inviteId);
        if (!(found instanceof Result.Value)) {
            return found;
        }
        Invite invite = ((Result.Value<Invite>) found).value;
        invite.setStatus(InvitationStatus.REMOVED.name());
        return gateway.fetchNow((ApiRequest<Invite>) api -> api.patchInviteStatus(inviteId, invite));
    }
}
