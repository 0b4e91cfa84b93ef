package app.trafficlights.members

import app.account.di.AccountInteractor
import app.connect.ActionRequest
import app.core.result.Result
import app.di.network.CoreRepository
import app.membership.AccountPreferences
import app.network.error.State
import app.onboarding.profile.IdleState
import app.onboarding.profile.ProfileStatusMapper
import com.squareup.moshi.Moshi
import com.weldalor.seven.network.core.models.Account
import com.weldalor.seven.network.core.models.Attendance
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The traffic lights of the venue the member is checked in at (the account's attendance): the
 * availability the member shows there (kept in the account preferences as well), the other
 * members there, and leaving.
 */
class HousesRepository(
    private val core: CoreRepository,
    private val accounts: AccountInteractor,
    private val preferences: AccountPreferences,
    private val statusMapper: ProfileStatusMapper
) : app.houses.HousesRepository {
    /** The member's availability. */
    @JvmField
    val statusFlow: StateFlow<UserAvailableStatus> = preferences.availabilityStatus

    /** The member's check-in as the server has it now, or null when not checked in. */
    suspend fun attendance(): Attendance? = withContext(Dispatchers.IO) {
        ((accounts.getAccount(true, true) as? Result.Value<*>)?.value as? Account)?.attendance
    }

    /** Shows this availability at the venue; the preferences follow once the server took it. */
    suspend fun changeStatus(status: AvailableStatus): Result<State, Attendance> {
        val attendance = attendance() ?: return Result.Error(State.Hidden)
        val result: Result<State, Attendance> = withContext(Dispatchers.IO) {
            core.execute(AttendanceStatusRequest(attendance.id, status))
        }
        if (result is Result.Value) {
            withContext(Dispatchers.Main) { preferences.setAvailabilityStatus(UserAvailableStatus(attendance.id, status)) }
        }
        return result
    }

    /** Checks the member out of the venue; the server's answer has no body, so any answer but an error is done. */
    suspend fun leaveVenue(): Result<State, Unit> {
        val attendance = attendance() ?: return Result.Error(State.Hidden)
        val result: Result<State, Void> = withContext(Dispatchers.IO) { core.execute(LeaveVenueRequest(attendance.id)) }
        if (result is Result.Error) {
            return result
        }
        withContext(Dispatchers.IO) { accounts.getAccount(true, true) }
        return Result.Value(Unit)
    }

    /**
     * A page of the other members at the venue, each with the member's relationship to them, and
     * the number there in all; an empty page when the member is not checked in.
     */
    suspend fun getVenueMembers(page: Int, pageSize: Int): Result<State, VenueMembersPage> {
        val venueId = attendance()?.venueResource?.get()?.id ?: return Result.Value(VenueMembersPage(emptyList(), 0))
        val result: Result<State, List<Attendance>> = withContext(Dispatchers.IO) {
            core.execute(VenueAttendancesRequest(venueId, page, pageSize))
        }
        return when (result) {
            is Result.Value -> {
                val meta = result.value.firstOrNull()?.document?.meta?.get(Moshi.Builder().build().adapter(Meta::class.java))
                val members = result.value.mapNotNull { it.profileResource?.get(it.document) }.map { member(it) }
                Result.Value(VenueMembersPage(members, meta?.totalItems ?: members.size))
            }
            is Result.Error -> result
            is Result.Loading -> Result.Value(VenueMembersPage(emptyList(), 0))
        }
    }

    private fun member(profile: Profile): ActionRequest {
        val status = statusMapper.mapStatus(profile)
        val connectionId = if (status == IdleState.INSTANCE) profile.mutualConnections.firstOrNull()?.id
            else profile.mutualConnectionRequest.firstOrNull()?.id
        return ActionRequest(profile, status, connectionId)
    }

    /** The first members at the venue (for the feed's traffic-light card) and how many are there, always as the server has them. */
    suspend fun getMyVenueMembers(@Suppress("UNUSED_PARAMETER") refresh: Boolean, limit: Int): Result<State, VenueMembersPage> = getVenueMembers(1, limit)

    /** One page of members at the venue (a list of them) and how many are there in all. */
    class VenueMembersPage(val members: List<ActionRequest>, val totalCount: Int) : List<ActionRequest> by members
}
