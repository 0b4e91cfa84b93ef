/*
 * Perk regions, each pairing a string key with the string resource used as its display label.
 */
package e.b.a.h0.perklist.region;

import com.weldalor.seven.R;

public enum PerkRegion {
    EUROPE("EUROPE", R.string.region_eu),
    WORLDWIDE("WORLDWIDE", R.string.region_ww),
    NORTH_AMERICA("NORTH_AMERICA", R.string.region_na),
    /**
     * GLOBAL takes its label from the global perk resource rather than a region resource.
     */
    GLOBAL("GLOBAL", R.string.global_perk_label),
    UK("UK", R.string.region_uk),
    CWH("CWH", R.string.region_cwh);

    public final String key;

    public final int labelRes;

    PerkRegion(String str, int i) {
        this.key = str;
        this.labelRes = i;
    }
}
