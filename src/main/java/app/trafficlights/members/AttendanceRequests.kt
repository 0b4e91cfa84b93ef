package app.trafficlights.members

import app.network.api.request.ApiRequest
import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Attendance
import retrofit2.Call

/** The other members checked in at the venue whom the member may see, with their profiles and connections. */
class VenueAttendancesRequest(private val venueId: String, private val page: Int, private val pageSize: Int) :
    ApiRequest<List<Attendance>> {
    override fun buildCall(api: CoreApi): Call<List<Attendance>> =
        api.getVenueAttendances(venueId, page, pageSize, "profile,profile.mutual_connections,profile.mutual_connection_requests")
}

/** Sets the availability the member shows at the venue of this check-in. */
class AttendanceStatusRequest(private val attendanceId: String, private val status: AvailableStatus) : ApiRequest<Attendance> {
    override fun buildCall(api: CoreApi): Call<Attendance> =
        api.patchAttendance(attendanceId, Attendance(availabilityStatus = status.value).apply { id = attendanceId })
}

/** Ends the check-in: the member leaves the venue. */
class LeaveVenueRequest(private val attendanceId: String) : ApiRequest<Void> {
    override fun buildCall(api: CoreApi): Call<Void> = api.deleteAttendance(attendanceId)
}
