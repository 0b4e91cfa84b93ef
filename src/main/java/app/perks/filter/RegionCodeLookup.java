package app.perks.filter;

import kotlin.jvm.internal.Intrinsics;

public final class RegionCodeLookup extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final RegionCodeLookup INSTANCE = new RegionCodeLookup();

    public RegionCodeLookup() {
        super(1);
    }

    // Finds the region whose enum name matches the code, ignoring case; null if none does
    @Override
    public Object invoke(Object obj) {
        String code = (String) obj;
        Intrinsics.checkNotNullParameter(code, "it");
        Intrinsics.checkNotNullParameter(code, "code");
        // Regions are checked in declaration order, and the first match is returned.
        for (Region region : Region.values()) {
            if (j.b0.h.g(region.name(), code, true)) {
                return region;
            }
        }
        return null;
    }
}
