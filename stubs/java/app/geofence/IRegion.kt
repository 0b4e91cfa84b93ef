// Stand-in for the unserved Salesforce Marketing Cloud SDK: what a geofence message names, the
// centre and radius around which the SDK asks for fresh regions.
package app.geofence

import app.location.Center

interface IRegion {
    val refreshCenter: Center
    val radius: Int
}
