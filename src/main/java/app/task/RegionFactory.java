/*
 * Builds a Region2 with a fixed id around a given center and radius, and reads a region's flagged
 * field.
 */
package app.task;

import app.geofence.Region2;
import app.location.Center;

import kotlin.jvm.internal.Intrinsics;

public final class RegionFactory {
    public static final Region2 createRegion(Center center, int radius) {
        Intrinsics.checkParameterIsNotNull(center, "center");
        Region2 defaultRegion = Region2.DEFAULT;
        Intrinsics.checkParameterIsNotNull(center, "center");
        // Only the center and radius come from the caller; every other argument is a constant.
        Region2 region = new Region2("~~m@g1c_f3nc3~~", center, radius, null, 0, 0, -1, null, null, null, 952);
        return region;
    }

    public static final boolean isRegionFlagged(Region2 region) {
        Intrinsics.checkParameterIsNotNull(region, "region");
        return region.flagged;
    }
}
