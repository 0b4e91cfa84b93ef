/*
 * Contract for loading, creating and changing guest lists and their invites. Every operation
 * returns a Result that pairs a State with its payload, and deletion carries no payload (Void).
 */
package app.guests;

import app.network.error.State;
import app.core.result.Result;
import com.weldalor.seven.network.core.models.GuestList;
import com.weldalor.seven.network.core.models.Invite;

import java.util.Date;
import java.util.List;

public interface GuestListRepository {
    Result<State, GuestList> createGuestList(String name, String venueId, Date date, String description);

    Result<State, Void> deleteGuestList(String guestListId);

    Result<State, GuestList> getGuestList(String guestListId);

    Result<State, List<GuestList>> getGuestLists();

    Result<State, Invite> getInvite(String guestListId, String inviteId);

    Result<State, Invite> updateInvite(String guestListId, String inviteId);
}
