/*
 * Declares the data operations behind the connections screens: two count flows, a shared mutable
 * flow of selected member ids, and a set of calls that take a Continuation and return Object. That
 * is the Java-side shape of Kotlin suspend functions, which return either the value or the
 * coroutine-suspended marker. Each call's outcome arrives as a Result pairing a State with its
 * payload, such as a BlockedMemberList or a list of connections. Two default methods forward to
 * abstract calls, so implementers supply only the abstract ones.
 */
package app.connect.mynetwork;

import com.weldalor.seven.network.core.models.BlockedMemberList;
import com.weldalor.seven.network.core.models.MutualConnectionRequests;
import com.weldalor.seven.network.core.models.MutualConnections;

import app.core.result.Result;
import app.network.error.State;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface MutualConnectionsRepository {
    /** Connections and requests are listed this many a page. */
    int ITEMS_PER_PAGE = 20;

    Flow<Integer> getConnectionCount();

    Flow<Integer> getRequestCount();

    /**
     * Shared mutable state: any holder of this flow can replace the selected id list, and every
     * collector then sees the new value.
     */
    MutableStateFlow<List<String>> getSelectedMemberIds();

    Object getBlockedMembers(String userId,
            Continuation<? super Result<? extends State, BlockedMemberList>> continuation);

    /**
     * getConnections and getConnectionRequests take the same pair of int arguments and differ in
     * the payload list type they deliver.
     */
    Object getConnections(int mode, int filter,
            Continuation<? super Result<? extends State, ? extends List<MutualConnections>>> continuation);

    Object getConnectionRequests(int mode, int filter,
            Continuation<? super Result<? extends State, ? extends List<MutualConnectionRequests>>> continuation);

    Object unblockMember(String memberId,
            Continuation<? super Result<? extends State, BlockedMemberList>> continuation);

    Object fetchBlockedMembers(
            Continuation<? super Result<? extends State, BlockedMemberList>> continuation);

    Object removeConnection(String connectionId,
            Continuation<? super Result<? extends State, Void>> continuation);

    Object updateNote(String connectionId, String note,
            Continuation<? super Result<? extends State, Void>> continuation);

    Object addMembersToBlockList(String userId, List<String> memberIds,
            Continuation<? super Result<? extends State, Unit>> continuation);

    Object updateConnectionRequest(MutualConnectionRequests request,
            Continuation<? super Result<? extends State, MutualConnectionRequests>> continuation);

    Object acceptConnectionRequest(MutualConnectionRequests request,
            Continuation<? super Result<? extends State, MutualConnectionRequests>> continuation);

    /** Blocks the member: the messaging sheets' name for getBlockedMembers(memberId). */
    default Object blockMember(String memberId,
            Continuation<? super Result<? extends State, BlockedMemberList>> continuation) {
        return getBlockedMembers(memberId, continuation);
    }

    /** Unblocks the member: the chat's name for unblockMember. */
    default Object removeMemberFromBlockList(String memberId,
            Continuation<? super Result<? extends State, BlockedMemberList>> continuation) {
        return unblockMember(memberId, continuation);
    }
}
