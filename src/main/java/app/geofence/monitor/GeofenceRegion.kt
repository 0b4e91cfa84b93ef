package app.geofence.monitor

import app.location.Center
import app.geofence.IRegion
import app.geofence.Region2 as Region
import app.util.Logger
import app.util.ParserUtilsKt
import org.json.JSONException
import org.json.JSONObject

internal class GeofenceRegion(
    override val refreshCenter: Center,
    override val radius: Int,
    internal val fences: List<Region>
) : IRegion {

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        refreshCenter = ParserUtilsKt.parseRefreshCenter(json),
        radius = json.getInt("refreshRadius"),
        fences = json
            .optJSONArray("fences")
            ?.let { array ->
                (0 until array.length())
                    .map(array::getJSONObject)
                    // Fences that fail to parse are skipped.
                    .mapNotNull {
                        try {
                            Region(it)
                        } catch (e: Exception) {
                            Logger.e(Region.TAG) { "Unable to parse Region from geofence message payload." }
                            null
                        }
                    }
            }
            .orEmpty()
    )
}
